/*
 * Shows the rating dialog on the UI thread when a completion reports the rate-us flag as true.
 */
package unnamed;

import com.obrelia.common.util.listener.OnCompleteListener;
import com.obrelia.talkingprettygirlfriend.MainActivity;

public class MainCompleteListener implements OnCompleteListener {

    final MainActivity activity;

    public MainCompleteListener(MainActivity activity) {
        this.activity = activity;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.obrelia.common.util.listener.OnCompleteListener#onComplete(java.lang.Object)
     */
    @Override
    public void onComplete(Object flagObject) {

        // flagObject must be a Boolean: null fails on unboxing with NullPointerException, and
        // other types throw ClassCastException.
        final boolean isRateUsOption = (Boolean) flagObject;

        if (isRateUsOption) {
            // runOnUiThread runs the dialog at once on the UI thread, or queues it there from
            // another thread.
            activity.runOnUiThread(new ShowRatingDialogRunnable(this));
        }

    }

}
