/*
 * Negative-button handler that cancels the dialog first, then tells the optional info listener
 * that the user declined. A null listener is allowed and only skips the callback.
 */
package unnamed;

import android.content.DialogInterface;

import com.obrelia.talkingprettygirlfriend.listener.InfoDialogListener;
import com.obrelia.talkingprettygirlfriend.view.DialogView;

public class DialogNegativeListener implements DialogInterface.OnClickListener {
	final DialogView view;
	final InfoDialogListener listener;
	
    public DialogNegativeListener (DialogView view, InfoDialogListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    	dialog.cancel();
    	if (null != listener) {
    		listener.onCancel();
    	}
    }

}
