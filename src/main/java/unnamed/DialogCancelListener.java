/*
 * Dialog button handler that only cancels the dialog that was clicked, with no further callback,
 * unlike DialogNegativeListener.
 */
package unnamed;

import android.content.DialogInterface;

import com.obrelia.talkingprettygirlfriend.view.DialogView;

public class DialogCancelListener implements DialogInterface.OnClickListener {
	final DialogView view;
	
    public DialogCancelListener (DialogView view) {
        this.view = view;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    	dialog.cancel();
    }

}
