package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Google Analytics hit builders (not served).
 */
public class HitBuilders {

	public static class AppViewBuilder {
		public Map<String, String> build() {
			final Map<String, String> hit = new HashMap<String, String>();
			hit.put("&t", "screenview");
			return hit;
		}
	}
}
