/*
 * Shows the extras fragment's interstitial ad when message code 101 arrives; any other code is
 * ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.obrelia.talkingprettygirlfriend.MainActivity$ExtrasFragment;

public class ExtrasInterstitialHandler extends Handler {

    final MainActivity$ExtrasFragment fragment;

    public ExtrasInterstitialHandler(MainActivity$ExtrasFragment fragment) {
        this.fragment = fragment;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.os.Handler#handleMessage(android.os.Message)
     */
    @Override
    public void handleMessage(Message msg) {

        super.handleMessage(msg);

        switch (msg.what) {

            // 101 is the code ExtrasPageChangeListener posts through the fragment's handler one
            // second after the extras page is selected.
            case 101:

                fragment.showInterstitialAd();

                break;

            default:
                break;

        }

    }
}
