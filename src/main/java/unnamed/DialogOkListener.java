/*
 * OK-button handler that reports the choice to the info listener and then resets the dialog view's
 * pending state. The listener is called without a null check, so it must be supplied, and this
 * handler does not cancel the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.obrelia.talkingprettygirlfriend.listener.InfoDialogListener;
import com.obrelia.talkingprettygirlfriend.view.DialogView;

public class DialogOkListener implements DialogInterface.OnClickListener {
	final DialogView view;
	final InfoDialogListener listener;
	
    public DialogOkListener (DialogView view, InfoDialogListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.onOk();
        // setPendingFlag(view, 0) runs first, and its return value becomes the argument to
        // setPendingCode.
        DialogView.setPendingCode(view, DialogView.setPendingFlag(view, 0));
    }

}
