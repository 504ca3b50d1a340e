/*
 * Checks the start-up flow. The splash waits, then opens the terms screen until the terms are
 * accepted and the home screen after that. A touch skips the wait and back cancels it. Accept and
 * reject finish the terms screen and decide, through the stored choice, where the next splash
 * goes.
 */
package com.talsalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTermsTest {

	private static Class<?> touchSplash() {
		ASplash splash = Robolectric.setupActivity(ASplash.class);
		long now = SystemClock.uptimeMillis();
		// A touch makes the splash move on at once instead of after its delay.
		splash.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
		assertTrue(splash.isFinishing());
		return startedClass(splash);
	}

	private static Class<?> startedClass(Activity activity) {
		Intent next = shadowOf(activity).getNextStartedActivity();
		// Returns null when the activity started nothing.
		return next == null ? null : shadowOf(next).getIntentClass();
	}

	@Test
	public void firstStartShowsTermsAfterTwoSeconds() throws Exception {
		ASplash splash = Robolectric.setupActivity(ASplash.class);
		// Running what is already queued must not start anything yet, because the splash waits
		// before moving on.
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(startedClass(splash));
		// Polls, sleeping and idling the looper, until the delayed step has finished the splash.
		Wait.until(splash::isFinishing);
		assertEquals(ATwoButton.class, startedClass(splash));

		ATwoButton terms = Robolectric.setupActivity(ATwoButton.class);
		assertEquals(terms.getString(R.string.offline_content_terms_and_conditions),
				((TextView) terms.findViewById(R.id.id_tv_1)).getText().toString());
	}

	@Test
	public void acceptOpensHomeAndLastsToNextStart() {
		ATwoButton terms = Robolectric.setupActivity(ATwoButton.class);
		terms.findViewById(R.id.id_btn_acept).performClick();
		assertEquals(HomeActivity.class, startedClass(terms));
		assertTrue(terms.isFinishing());
		// The accepted choice outlasts the terms screen, so the next splash goes straight to the
		// home screen.
		assertEquals(HomeActivity.class, touchSplash());
	}

	@Test
	public void rejectClosesAndTermsComeAgain() {
		ATwoButton terms = Robolectric.setupActivity(ATwoButton.class);
		terms.findViewById(R.id.id_btn_reject).performClick();
		assertTrue(terms.isFinishing());
		// Reject only finishes the screen and starts nothing.
		assertNull(startedClass(terms));
		assertEquals(ATwoButton.class, touchSplash());
	}

	@Test
	public void backCancelsTheSplash() throws Exception {
		ASplash splash = Robolectric.setupActivity(ASplash.class);
		splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(splash.isFinishing());
		// Sleeping past the splash's delay and then idling runs anything it had posted. Nothing
		// may start once back has finished the splash.
		Thread.sleep(2500);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(startedClass(splash));
	}
}
