/*
 * resolve shows an info dialog with install and cancel buttons and hands its listener this
 * resolver. The static installEngine gives that listener a way into the private method, which
 * starts DependencyResolverTtsDataView from the stored activity.
 */
package com.obrelia.talkingprettygirlfriend;

import android.app.Activity;
import android.content.Intent;

import com.obrelia.talkingprettygirlfriend.view.DependencyResolverTtsDataView;
import com.obrelia.talkingprettygirlfriend.view.DialogView;

import unnamed.TtsResolverDialogListener;

/**
 * When text-to-speech can't speak: asks whether to install it, and on OK opens the screen that
 * installs the engine.
 */
public class TtsDependancyResolver {

	/**
	 * Used both to read the dialog strings and to start the next screen, so it must still be a
	 * live activity when resolve or installEngine runs.
	 */
	private final Activity activity;

	public TtsDependancyResolver(Activity activity) {
		this.activity = activity;
	}

	public static void installEngine(TtsDependancyResolver resolver) {
		resolver.installEngine();
	}

	public void resolve() {
		new DialogView().showInfoDialog(activity, activity.getString(R.string.tts_missing_title), activity.getString(R.string.tts_missing_msg),
				activity.getString(R.string.install_tts_btn), activity.getString(R.string.cancel_btn), new TtsResolverDialogListener(this));
	}

	private void installEngine() {
		activity.startActivity(new Intent(activity, DependencyResolverTtsDataView.class));
	}
}
