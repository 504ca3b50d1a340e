/*
 * Displays one of three offline texts, chosen by matching the shared
 * GlobalVariables.title_about_details value that AAbout sets before launching this screen. The
 * title field is also shown unchanged as the header. Each body is a string resource joined with a
 * parsed HTML fragment that carries a link line, and the result is set as spannable text.
 */
package com.talsalin;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.talsalin.custom.CustomActivity;
import com.talsalin.helper.GlobalVariables;

public class AAboutDetail extends CustomActivity{

 TextView id_txt_title; 
 TextView id_tv_1;
 ProgressDialog progressDialog = null;

		@Override
		public void onCreate(Bundle savedInstanceState) {
		
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_aabout_details);
			initComponents();
			addListenner();
			        	
		}

		@Override
		public void onClick(View v) {
			
		}

		@Override
		public void initComponents() {

			id_txt_title = (TextView)findViewById(R.id.id_txt_title);
			id_txt_title.setText(GlobalVariables.title_about_details);
			
			id_tv_1 = (TextView)findViewById(R.id.id_tv_1);
			// LinkMovementMethod makes the anchor spans produced by Html.fromHtml respond to taps;
			// without it the link would be drawn but would not open.
			id_tv_1.setMovementMethod(LinkMovementMethod.getInstance());

			// Both sides are trimmed before comparing. If no title matches, the body keeps
			// whatever text the layout defines.
			if(GlobalVariables.title_about_details.trim().equals(getResources().getString(R.string.title_about_1).trim())){
				id_tv_1.setText(TextUtils.concat(getResources().getString(R.string.offline_content_terms_and_conditions), Html.fromHtml("<p>For updated 'Terms & Conditions' please visit <a href=\"http://www.medapp.example\">http://www.medapp.example</a> </p>")), TextView.BufferType.SPANNABLE);
			} else if(GlobalVariables.title_about_details.trim().equals(getResources().getString(R.string.title_about_2).trim())){
				id_tv_1.setText(TextUtils.concat(getResources().getString(R.string.offline_content_disclaimer), Html.fromHtml("For updated 'Disclaimer' please visit <a href=\"http://www.medapp.example\">http://www.medapp.example</a> ")), TextView.BufferType.SPANNABLE);				
			} else if(GlobalVariables.title_about_details.trim().equals(getResources().getString(R.string.title_about_3).trim())){
				id_tv_1.setText(TextUtils.concat(getResources().getString(R.string.offline_content_about), Html.fromHtml("For updated 'About Us' please visit <a href=\"http://www.medapp.example\">http://www.medapp.example</a> ")), TextView.BufferType.SPANNABLE);				
			} 

			
			
		}

		@Override
		public void addListenner() {
			
			
		}



	
}
