/*
 * Creates a tracker the first time a TrackerName is asked for and returns the same one afterwards.
 * Because the method is synchronized, two threads asking at once still get a single tracker.
 */
package com.obrelia.talkingprettygirlfriend;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

/**
 * The application: it keeps one analytics tracker per kind.
 */
public class GoogleAnalyticsApp extends Application {

	public enum TrackerName {
		APP_TRACKER
	}

	private final HashMap<TrackerName, Tracker> trackers = new HashMap<TrackerName, Tracker>();

	public synchronized Tracker getTracker(TrackerName trackerId) {
		if (!trackers.containsKey(trackerId)) {
			// The package name is the argument given to newTracker.
			trackers.put(trackerId, GoogleAnalytics.getInstance(this).newTracker(getPackageName()));
		}
		return trackers.get(trackerId);
	}
}
