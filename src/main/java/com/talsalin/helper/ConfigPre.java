package com.talsalin.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's settings, kept in SharedPreferences so they last across starts of the app.
 */
public class ConfigPre {

	private static final String PREFS_NAME = "config";
	private static final String KEY_CHECK_SCREEN_ACCEPT_REJECT = "check_screen_accept_reject";

	private SharedPreferences preferences;

	private ConfigPre(Context context) {
		preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	public static ConfigPre getConfig(Context context) {
		return new ConfigPre(context);
	}

	/** Whether the terms were accepted. */
	public boolean isCheck_screen_accept_reject() {
		return preferences.getBoolean(KEY_CHECK_SCREEN_ACCEPT_REJECT, false);
	}

	public void setCheck_screen_accept_reject(boolean accepted) {
		preferences.edit().putBoolean(KEY_CHECK_SCREEN_ACCEPT_REJECT, accepted).commit();
	}
}
