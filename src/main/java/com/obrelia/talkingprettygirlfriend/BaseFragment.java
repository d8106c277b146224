/*
 * Pages extend this class and implement speakMyWord and beforeFinish; the helpers read context,
 * which this class never assigns, so it must be set before any of them run. Ads are prepared in
 * two steps. initView creates the banner, which showAdBannerAdMob loads and destroyAdsObject
 * destroys. initInterstitialAdMob starts loading the interstitial, which showInterstitialAd shows
 * only once it has loaded.
 */
package com.obrelia.talkingprettygirlfriend;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.obrelia.common.util.AppLogger;
import com.obrelia.common.util.SingletonCommonUtil;
import com.obrelia.talkingprettygirlfriend.access.SettingsPreferences;
import com.obrelia.talkingprettygirlfriend.util.SingletonUtility;
import com.obrelia.talkingprettygirlfriend.util.Utility;

import unnamed.BannerAdListener;
import unnamed.InterstitialAdListener;

/**
 * Base of the pager's pages: the settings, sound, market and ad helpers that the pages and their
 * listeners share.
 */
public abstract class BaseFragment extends Fragment {

	public Context context;
	public MainActivity activity;
	protected ViewGroup view;
	public int currentPagePosition;
	public boolean isInterstitialAdLoaded;
	public boolean isInterstitialAdShown;

	private AdView adView;
	private InterstitialAd interstitialAd;

	/**
	 * Every line goes to AppLogger under the tag "BaseFragment" with the prefix "BF - ".
	 */
	public static void logMessage(String message) {
		AppLogger.log("BaseFragment", "BF - " + message);
	}

	/**
	 * Static entry to the private error-code mapping, usable from outside the class.
	 */
	public static String adErrorMessageOf(BaseFragment fragment, int errorCode) {
		return fragment.getAdErrorMessage(errorCode);
	}

	protected abstract void speakMyWord(String text);

	public abstract void beforeFinish();

	/** Puts the banner's place at the bottom of the page. */
	protected void initView(View view) {
		// Built from context, so context must be set before initView; the cast on the next line
		// needs view to be a ViewGroup, or it throws ClassCastException.
		adView = new AdView(context);
		((ViewGroup) view).addView(adView);
	}

	public SettingsPreferences getSettingsPreferencesInstances() {
		return SingletonUtility.getSettingsPreferences(context);
	}

	public Utility getUtitlityInstance() {
		return SingletonUtility.getUtilityInstance();
	}

	public AudioManager getAudioManager() {
		return SingletonCommonUtil.getAudioManagerInstance(context);
	}

	protected int getVolume() {
		return getSettingsPreferencesInstances().getVolume();
	}

	public void vibrateOnTouch() {
		SingletonCommonUtil.vibrate(context);
	}

	public void openMoreAppMarketPage() {
		SingletonCommonUtil.openMarketPageForMoreApps(context);
	}

	/** Opens a mail to write the issue in. */
	public void reportAnIssue() {
		// A bare "mailto:" URI names no recipient; only the subject is filled in: the app name and
		// the report subject joined by " - ".
		final Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
		intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " - " + getString(R.string.report_subject));
		// NEW_TASK lets the start work from a context that is not an activity, such as an
		// application context.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			context.startActivity(intent);
		} catch (Exception e) {
			// With no app to take the intent, startActivity throws and the report is only logged.
			logMessage("### No mail app to report an issue: " + e.getMessage());
		}
	}

	protected void showLowMemoryAlert() {
		SingletonCommonUtil.showToastMessage(context, getString(R.string.low_memory_msg), false);
	}

	/** Greets the user with a short buzz when the page opens. */
	protected void greatUser() {
		vibrateOnTouch();
	}

	public void showAdBannerAdMob() {
		// Null until initView runs, so before that this call does nothing.
		if (adView != null) {
			adView.setAdListener(new BannerAdListener(this));
			adView.loadAd(new AdRequest.Builder().build());
		}
	}

	protected void initInterstitialAdMob() {
		interstitialAd = new InterstitialAd(context);
		interstitialAd.setAdListener(new InterstitialAdListener(this));
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	public void showInterstitialAd() {
		// Before the ad has loaded, or if initInterstitialAdMob was never called, the call is
		// skipped rather than waiting.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	public void destroyAdsObject() {
		// Only the banner is destroyed; the interstitial object is left as it is.
		if (adView != null) {
			adView.destroy();
		}
	}

	private String getAdErrorMessage(int errorCode) {
		switch (errorCode) {
			case AdRequest.ERROR_CODE_INTERNAL_ERROR:
				return "Internal error";
			case AdRequest.ERROR_CODE_INVALID_REQUEST:
				return "Invalid request";
			case AdRequest.ERROR_CODE_NETWORK_ERROR:
				return "Network error";
			case AdRequest.ERROR_CODE_NO_FILL:
				return "No fill";
			default:
				// Any code outside the four cases is shown as a number, so code 7 gives "Error 7".
				return "Error " + errorCode;
		}
	}
}
