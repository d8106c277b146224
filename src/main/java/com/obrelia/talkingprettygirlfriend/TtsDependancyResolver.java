package com.obrelia.talkingprettygirlfriend;

import android.app.Activity;
import android.content.Intent;

import com.obrelia.talkingprettygirlfriend.view.DependencyResolverTtsDataView;

/**
 * Leads to the screen that installs the text-to-speech engine.
 */
public class TtsDependancyResolver {

	private final Activity activity;

	public TtsDependancyResolver(Activity activity) {
		this.activity = activity;
	}

	public static void installEngine(TtsDependancyResolver resolver) {
		resolver.installEngine();
	}

	private void installEngine() {
		activity.startActivity(new Intent(activity, DependencyResolverTtsDataView.class));
	}
}
