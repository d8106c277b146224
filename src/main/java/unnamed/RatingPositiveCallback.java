/*
 * Handles the rating dialog's rate-now button: it dismisses the dialog, then opens the market
 * page.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.obrelia.common.util.SingletonCommonUtil;

class RatingPositiveCallback implements MaterialDialog.SingleButtonCallback {

    final ShowRatingDialogRunnable parentRunnable;

    RatingPositiveCallback(ShowRatingDialogRunnable parentRunnable) {
        this.parentRunnable = parentRunnable;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        dialog.dismiss();

        // The context is reached through the runnable, then its MainCompleteListener, then that
        // listener's activity, so each of those links must be set.
        SingletonCommonUtil.openMarketPage(parentRunnable.parentListener.activity.context);

    }
}
