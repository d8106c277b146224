/*
 * Tracks an interstitial ad's lifecycle in fragment flags while logging each event.
 * isInterstitialAdLoaded is true only between a successful load and the next close or load
 * failure. Opening the ad sets isInterstitialAdShown and saves the time it was shown in the
 * settings preferences.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;
import com.obrelia.talkingprettygirlfriend.BaseFragment;

import java.util.Date;

public class InterstitialAdListener extends AdListener {

    final BaseFragment fragment;

    public InterstitialAdListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.google.android.gms.ads.AdListener#onAdClosed()
     */
    @Override
    public void onAdClosed() {
        BaseFragment.logMessage("AdMob- Interstitial ad closed");

        // The loaded flag stays false until the next onAdLoaded, so no closed ad is treated as
        // ready.
        fragment.isInterstitialAdLoaded = false;

        super.onAdClosed();
    }

    /*
     * (non-Javadoc)
     *
     * @see com.google.android.gms.ads.AdListener#onAdFailedToLoad(int)
     */
    @Override
    public void onAdFailedToLoad(int erroCode) {
        super.onAdFailedToLoad(erroCode);

        BaseFragment.logMessage("AdMob- ### Interstitial ad failed: " + BaseFragment.adErrorMessageOf(fragment, erroCode));

        // Clearing the flag here means an earlier successful load no longer counts as a ready ad
        // after a failed one.
        fragment.isInterstitialAdLoaded = false;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.google.android.gms.ads.AdListener#onAdLeftApplication()
     */
    @Override
    public void onAdLeftApplication() {
        BaseFragment.logMessage("AdMob- Interstitial ad leftApplication");
        super.onAdLeftApplication();
    }

    /*
     * (non-Javadoc)
     *
     * @see com.google.android.gms.ads.AdListener#onAdLoaded()
     */
    @Override
    public void onAdLoaded() {
        BaseFragment.logMessage("AdMob- Interstitial ad loaded");

        fragment.isInterstitialAdLoaded = true;
        super.onAdLoaded();
    }

    /*
     * (non-Javadoc)
     *
     * @see com.google.android.gms.ads.AdListener#onAdOpened()
     */
    @Override
    public void onAdOpened() {
        BaseFragment.logMessage("AdMob- Interstitial ad opened");

        fragment.isInterstitialAdShown = true;
        // The stored time is milliseconds since the epoch from new Date().getTime(), and it is
        // overwritten on each opening.
        fragment.getSettingsPreferencesInstances().setAdShownTime(new Date().getTime());

        super.onAdOpened();
    }
}
