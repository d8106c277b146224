/*
 * Closes a material dialog when the button this callback is attached to is pressed, whichever
 * action that button is.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.obrelia.talkingprettygirlfriend.MainActivity$ExtrasFragment;

public class ExtrasDialogDismissCallback implements MaterialDialog.SingleButtonCallback {

    final MainActivity$ExtrasFragment fragment;

    public ExtrasDialogDismissCallback(MainActivity$ExtrasFragment fragment) {
        super();

        this.fragment = fragment;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback#
     * onClick(com.afollestad.materialdialogs.MaterialDialog,
     * com.afollestad.materialdialogs.DialogAction)
     */
    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        // Nothing else happens on the press, and the held fragment is not consulted, so any
        // follow-up work has to be attached through another callback.
        dialog.dismiss();
    }

}
