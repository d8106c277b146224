package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's listener (not served): the callbacks of an ad's life.
 */
public abstract class AdListener {

	public void onAdClosed() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdLeftApplication() {
	}

	public void onAdLoaded() {
	}

	public void onAdOpened() {
	}
}
