/*
 * Holds process-wide, lazily created shared instances and a helper that reports screen views to
 * Google Analytics. All three methods are static synchronized and so share the class lock.
 */
package com.obrelia.talkingprettygirlfriend.util;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.obrelia.talkingprettygirlfriend.GoogleAnalyticsApp;
import com.obrelia.talkingprettygirlfriend.GoogleAnalyticsApp.TrackerName;
import com.obrelia.talkingprettygirlfriend.access.Constants;
import com.obrelia.talkingprettygirlfriend.access.SettingsPreferences;

public class SingletonUtility implements Constants {

	private static Utility utilityInstance;

	private static SettingsPreferences settingsPreferences;

	/**
	 * Each call sets the screen name and sends an app-view hit. A null app returns null without
	 * sending, and any other app must be a GoogleAnalyticsApp or the cast throws.
	 */
	public static final synchronized Tracker getTracker(Application app,
			String activityName) {

		if (app == null)
			return null;
		Tracker t = ((GoogleAnalyticsApp) app)
				.getTracker(TrackerName.APP_TRACKER);
		t.setScreenName(activityName);
		t.send(new HitBuilders.AppViewBuilder().build());
		return t;
	}

	public static final synchronized Utility getUtilityInstance() {
		if (utilityInstance == null)
			utilityInstance = new Utility();
		return utilityInstance;
	}

	/**
	 * Built with the first Context passed in; later calls return that same instance and ignore
	 * their own context.
	 */
	public static final synchronized SettingsPreferences getSettingsPreferences(
			Context context) {
		if (settingsPreferences == null)
			settingsPreferences = new SettingsPreferences(context);
		return settingsPreferences;
	}
}
