/*
 * Builds and shows the cancelable rating dialog. Rate-now is wired to RatingPositiveCallback and
 * rate-later to RatingNegativeCallback. MainCompleteListener runs it on the UI thread.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import com.obrelia.talkingprettygirlfriend.R;

class ShowRatingDialogRunnable implements Runnable {

    final MainCompleteListener parentListener;

    ShowRatingDialogRunnable(MainCompleteListener parentListener) {
        this.parentListener = parentListener;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Runnable#run()
     */
    @Override
    public void run() {

        try {
            new MaterialDialog.Builder(parentListener.activity).cancelable(true).positiveText(parentListener.activity.getString(R.string.rate_now_btn)).negativeText(parentListener.activity.getString(R.string.rate_later_btn)).onNegative(new RatingNegativeCallback(this)).onPositive(new RatingPositiveCallback(this)).show();
        } catch (Exception e) {
            // Any exception while building or showing the dialog ends run quietly, so the failure
            // never reaches the caller.
            return;
        }

    }
}
