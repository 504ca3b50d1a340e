package com.talsalin.helper;

/**
 * Values handed from one screen to the next.
 */
public class GlobalVariables {

	/** The title AAbout picked; AAboutDetail shows it and the text that matches it. */
	public static String title_about_details = "";
}
