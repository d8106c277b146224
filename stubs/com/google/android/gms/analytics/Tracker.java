package com.google.android.gms.analytics;

import java.util.Map;

/**
 * Stand-in for the Google Analytics tracker (not served): it takes the screen name and the hits,
 * and sends nothing anywhere.
 */
public class Tracker {

	public void setScreenName(String screenName) {
	}

	public void send(Map<String, String> hit) {
	}
}
