/*
 * Shows an about menu of six buttons. Three of them store a trimmed title string in the shared
 * GlobalVariables.title_about_details field and then open AAboutDetail, which reads that field to
 * pick the text it displays. The other three hand a fixed web address to whatever app handles
 * ACTION_VIEW. The title must be written before startActivity, because the detail screen reads it
 * while it is being created. initComponents runs after setContentView and before addListenner, so
 * every button is found before it gets this activity as its click handler.
 */
package com.talsalin;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.talsalin.custom.CustomActivity;
import com.talsalin.helper.GlobalVariables;

public class AAbout extends CustomActivity{

	/** widget */
	Button mBtnTerms;
	Button mBtnDisclaimer;
	Button mBtnDescription;
	Button mBtnSupport;
	Button mBtnForum;
	Button mBtnHealthTips;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_aabout);
		initComponents();
		addListenner();

	}	
	
	@Override
	public void onClick(View v) {
			// Dispatches on the clicked view's id; an id outside the six cases does nothing.
			switch (v.getId()) {

			case R.id.btn_terms:					
				GlobalVariables.title_about_details  = getResources().getString(R.string.title_about_1).trim();
				startActivity(new Intent(getApplicationContext(), AAboutDetail.class));				
			break;	
			case R.id.btn_disclaimer:
				GlobalVariables.title_about_details  = getResources().getString(R.string.title_about_2).trim();
				startActivity(new Intent(getApplicationContext(), AAboutDetail.class));
				break;
			case R.id.btn_description:
				GlobalVariables.title_about_details  = getResources().getString(R.string.title_about_3).trim();
				startActivity(new Intent(getApplicationContext(), AAboutDetail.class));
			break;
			case R.id.btn_support:
				// External links use an implicit intent, so these buttons leave the shared title
				// field as it was.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://support.medapp.example/")));
			break;
			case R.id.btn_forum:
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://forum.medapp.example/")));
			break;
			case R.id.btn_healthtips:
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://health-tips.medapp.example/")));
			break;
		}
	}

	@Override
	public void initComponents() {
		/** widget */
		mBtnTerms = (Button) findViewById(R.id.btn_terms);
		mBtnDisclaimer = (Button) findViewById(R.id.btn_disclaimer);
		mBtnDescription = (Button) findViewById(R.id.btn_description);
		mBtnSupport = (Button) findViewById(R.id.btn_support);
		mBtnForum = (Button)findViewById(R.id.btn_forum);
		mBtnHealthTips = (Button)findViewById(R.id.btn_healthtips);
	}

	@Override
	public void addListenner() {
		mBtnDescription.setOnClickListener(this);
		mBtnDisclaimer.setOnClickListener(this);
		mBtnSupport.setOnClickListener(this);
		mBtnTerms.setOnClickListener(this);
		mBtnForum.setOnClickListener(this);
		mBtnHealthTips.setOnClickListener(this);
	}
}
