/*
 * Logs each banner ad lifecycle event with an "AdMob-" prefix and keeps the default AdListener
 * behaviour by calling super in every callback. It changes no fragment state, unlike
 * InterstitialAdListener, so banner events show up only in the log.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;
import com.obrelia.talkingprettygirlfriend.BaseFragment;

public class BannerAdListener extends AdListener {

    final BaseFragment fragment;

    public BannerAdListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.google.android.gms.ads.AdListener#onAdClosed()
     */
    @Override
    public void onAdClosed() {
        BaseFragment.logMessage("AdMob- Banner ad closed");
        super.onAdClosed();
    }

    /*
     * (non-Javadoc)
     *
     * @see com.google.android.gms.ads.AdListener#onAdFailedToLoad(int)
     */
    @Override
    public void onAdFailedToLoad(int erroCode) {
        // The numeric error code is turned into readable text by BaseFragment.adErrorMessageOf.
        // This is the only callback here that uses the held fragment.
        super.onAdFailedToLoad(erroCode);

        BaseFragment.logMessage("AdMob- ### Banner ad failed: " + BaseFragment.adErrorMessageOf(fragment, erroCode));
    }

    /*
     * (non-Javadoc)
     *
     * @see com.google.android.gms.ads.AdListener#onAdLeftApplication()
     */
    @Override
    public void onAdLeftApplication() {
        BaseFragment.logMessage("AdMob- Banner ad leftApplication");
        super.onAdLeftApplication();
    }

    /*
     * (non-Javadoc)
     *
     * @see com.google.android.gms.ads.AdListener#onAdLoaded()
     */
    @Override
    public void onAdLoaded() {
        BaseFragment.logMessage("AdMob- Banner ad loaded");
        super.onAdLoaded();
    }

    /*
     * (non-Javadoc)
     *
     * @see com.google.android.gms.ads.AdListener#onAdOpened()
     */
    @Override
    public void onAdOpened() {
        BaseFragment.logMessage("AdMob- Banner ad opened");
        super.onAdOpened();
    }
}
