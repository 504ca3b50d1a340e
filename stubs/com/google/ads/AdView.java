/*
 * Stand-in for the ad SDK's AdView (com.google.ads, which no registry here serves): an empty view
 * that a layout can hold. It serves no ad and never calls its listener.
 */
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Serves no ad, so the listener is never called. */
	public void setAdListener(AdListener adListener) {
	}
}
