/*
 * Subclasses call super.onCreate. It stores the application context and asks SingletonUtility for
 * a tracker under the subclass's simple name, such as LoadingScreenActivity.
 */
package com.obrelia.talkingprettygirlfriend;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.obrelia.common.util.SingletonCommonUtil;
import com.obrelia.talkingprettygirlfriend.access.SettingsPreferences;
import com.obrelia.talkingprettygirlfriend.util.SingletonUtility;

/**
 * Base of the app's activities: the settings, the screen wake lock and the screen-view hit.
 */
public abstract class BaseActivity extends Activity {

	/**
	 * Null until onCreate runs; stayScreenOn passes it on, so calling that earlier hands over
	 * null.
	 */
	public Context context;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = getApplicationContext();
		SingletonUtility.getTracker(getApplication(), getClass().getSimpleName());
	}

	/**
	 * Fetches the application context itself, so it does not depend on the context field being set
	 * yet.
	 */
	protected SettingsPreferences getSettingsPreferencesInstances() {
		return SingletonUtility.getSettingsPreferences(getApplicationContext());
	}

	protected void stayScreenOn() {
		SingletonCommonUtil.stayScreenOn(context);
	}

	protected void releaseWakelock() {
		SingletonCommonUtil.releaseScreenOn();
	}
}
