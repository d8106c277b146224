/*
 * Handles the rating dialog's rate-later button by dismissing the dialog and doing nothing more.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class RatingNegativeCallback implements MaterialDialog.SingleButtonCallback {

    final ShowRatingDialogRunnable parentRunnable;

    RatingNegativeCallback(ShowRatingDialogRunnable parentRunnable) {
        this.parentRunnable = parentRunnable;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        dialog.dismiss();
    }
}
