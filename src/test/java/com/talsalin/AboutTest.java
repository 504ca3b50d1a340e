/*
 * Drives the About screen from the home screen's info button. Each text entry must open
 * AAboutDetail with its title and a body that begins with its offline text. The support entry must
 * instead send a view intent for a web page.
 */
package com.talsalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

	@Test
	public void aboutEntriesShowTheirTextOrAskForTheirPage() throws Exception {
		HomeActivity home = HomeActivityTest.startHome();
		home.findViewById(R.id.btn_info).performClick();
		Intent intent = shadowOf(home).getNextStartedActivity();
		AAbout about = Robolectric.buildActivity(AAbout.class, intent).setup().get();

		// Each row holds the button to click, the string expected as the detail title, and the
		// string the detail body must begin with.
		int[][] entries = { { R.id.btn_terms, R.string.title_about_1, R.string.offline_content_terms_and_conditions },
				{ R.id.btn_disclaimer, R.string.title_about_2, R.string.offline_content_disclaimer },
				{ R.id.btn_description, R.string.title_about_3, R.string.offline_content_about } };
		for (int[] entry : entries) {
			about.findViewById(entry[0]).performClick();
			AAboutDetail detail = Robolectric.buildActivity(AAboutDetail.class,
					shadowOf(about).getNextStartedActivity()).setup().get();
			assertEquals(about.getString(entry[1]),
					((TextView) detail.findViewById(R.id.id_txt_title)).getText().toString());
			// startsWith allows the body to carry more text after the offline content.
			assertTrue(((TextView) detail.findViewById(R.id.id_tv_1)).getText().toString()
					.startsWith(about.getString(entry[2])));
		}

		about.findViewById(R.id.btn_support).performClick();
		// Support leaves the app for a page, so the started intent is checked for its action and
		// data rather than being built into an activity.
		Intent page = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals("http://support.medapp.example/", page.getDataString());
	}
}
