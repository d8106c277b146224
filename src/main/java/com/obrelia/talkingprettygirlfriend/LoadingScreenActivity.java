/*
 * onCreate shows the loading dialog and starts LoadingAsyncTask on this activity.
 * startMainActivity closes the dialog, opens MainActivity and finishes this screen, so Back does
 * not return to it.
 */
package com.obrelia.talkingprettygirlfriend;

import android.content.Intent;
import android.os.Bundle;

import com.obrelia.talkingprettygirlfriend.view.DialogView;

import unnamed.LoadingAsyncTask;

/**
 * Shows the loading dialog while LoadingAsyncTask runs, then opens the main screen.
 */
public class LoadingScreenActivity extends BaseActivity {

	private final DialogView dialogView = new DialogView();

	public static void startMainActivity(LoadingScreenActivity activity) {
		// Dismissed before the activity finishes, so the dialog is not left on a closing screen.
		activity.dialogView.stopLoading();
		activity.startActivity(new Intent(activity, MainActivity.class));
		activity.finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dialogView.showLoading(this, getString(R.string.loading_msg));
		new LoadingAsyncTask(this).execute();
	}
}
