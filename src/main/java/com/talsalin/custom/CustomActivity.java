/*
 * Base Activity that caches the window's content root on creation. It also requires subclasses to
 * set up their views and listeners and to handle clicks.
 */
package com.talsalin.custom;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

public abstract class CustomActivity extends Activity implements View.OnClickListener{
	
	// ---process layout---
	
	/** root view in android */
	protected View contentView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Found after super.onCreate, before any subclass sets its layout, so the field holds the
		// content frame that later layouts are added into.
		this.contentView = getWindow().getDecorView().findViewById(android.R.id.content);
		
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	
	public abstract void initComponents();
	public abstract void addListenner();

}
