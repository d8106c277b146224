/*
 * Reacts to the pager settling on a page and records the position in the fragment. On the main
 * page it tears down ad objects. On the extras page it resets the back-press count and, once the
 * showcase is done, shows the banner and schedules message 101.
 */
package unnamed;

import com.obrelia.common.util.listener.OnClickViewListener;
import com.obrelia.talkingprettygirlfriend.MainActivity;
import com.obrelia.talkingprettygirlfriend.MainActivity$ExtrasFragment;
import com.obrelia.talkingprettygirlfriend.common.Constants;

public class ExtrasPageChangeListener implements OnClickViewListener {

    final MainActivity$ExtrasFragment fragment;

    public ExtrasPageChangeListener(MainActivity$ExtrasFragment fragment) {
        this.fragment = fragment;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.obrelia.common.util.listener.OnClickViewListener#onClick(java.lang.Object)
     */
    @Override
    public void onClick(Object data) {
        // data must be a non-null Integer, or unboxing fails. Positions other than the two pages
        // checked below are only recorded.
        final int position = (Integer) data;
        fragment.currentPagePosition = position;

        if (position == Constants.FRAGMENT_MAIN_PAGE) {

            fragment.destroyAdsObject();

        } else if (position == Constants.FRAGMENT_EXTRAS_PAGE) {

            MainActivity.setBackPressCount(0);

            if (fragment.getSettingsPreferencesInstances().isShowcaseCompleted()) {
                fragment.showAdBannerAdMob();

                // The 1000 ms delay posts code 101 after the banner request.
                // ExtrasInterstitialHandler turns that code into an interstitial.
                MainActivity$ExtrasFragment.getHandler(fragment).sendEmptyMessageDelayed(101, 1000);
            }
        }
    }
}
