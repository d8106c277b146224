/*
 * Handles a back action on the extras page. Once the showcase is completed, it posts message 0 to
 * the activity's handler after 100 ms. Otherwise it lets the back press proceed through the
 * OnBackPressedListener passed in.
 */
package unnamed;

import com.obrelia.common.util.listener.OnClickViewListener;
import com.obrelia.talkingprettygirlfriend.MainActivity;
import com.obrelia.talkingprettygirlfriend.MainActivity$ExtrasFragment;
import com.obrelia.talkingprettygirlfriend.common.Constants;
import com.obrelia.talkingprettygirlfriend.listener.OnBackPressedListener;

public class ExtrasBackClickListener implements OnClickViewListener {

    final MainActivity$ExtrasFragment fragment;

    public ExtrasBackClickListener(MainActivity$ExtrasFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(Object dataObject) {
        // Back actions that arrive while any other page is current are ignored.
        if (fragment.currentPagePosition == Constants.FRAGMENT_EXTRAS_PAGE) {

            if (fragment.getSettingsPreferencesInstances().isShowcaseCompleted()) {
                MainActivity.getHandler(fragment.activity).sendEmptyMessageDelayed(0, 100);
            } else {

                // dataObject must be an OnBackPressedListener such as MainBackPressedListener, or
                // the cast throws ClassCastException.
                final OnBackPressedListener listener = (OnBackPressedListener) dataObject;
                listener.isAllow(true);
            }
        }
    }
}
