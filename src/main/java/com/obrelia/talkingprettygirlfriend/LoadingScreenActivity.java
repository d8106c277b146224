package com.obrelia.talkingprettygirlfriend;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import unnamed.LoadingAsyncTask;

/**
 * Shows a progress wheel while LoadingAsyncTask runs, then opens the main screen.
 */
public class LoadingScreenActivity extends BaseActivity {

	public static void startMainActivity(LoadingScreenActivity activity) {
		activity.startActivity(new Intent(activity, MainActivity.class));
		activity.finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new ProgressBar(this));
		new LoadingAsyncTask(this).execute();
	}
}
