/*
 * Lets a deferred back press go ahead: when told the back action is allowed, it triggers the
 * activity's back press; otherwise nothing happens.
 */
package unnamed;

import com.obrelia.talkingprettygirlfriend.MainActivity;
import com.obrelia.talkingprettygirlfriend.listener.OnBackPressedListener;

public class MainBackPressedListener implements OnBackPressedListener {

    final MainActivity activity;

    public MainBackPressedListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void isAllow(boolean isBackAllow) {
        if (isBackAllow) {
            MainActivity.triggerBackPress(activity);
        }
    }
}
