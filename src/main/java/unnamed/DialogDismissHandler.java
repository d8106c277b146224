/*
 * Handler that dismisses DialogView's shared progress dialog on every message it receives,
 * whatever its what code, running on the thread of the handler's looper.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.obrelia.talkingprettygirlfriend.view.DialogView;

@SuppressLint("HandlerLeak")
public class DialogDismissHandler extends Handler {
	final DialogView view;
	
	public DialogDismissHandler(DialogView view) {
        this.view = view;
    }
	
    @Override
    public void handleMessage(Message msg) {
        DialogView.getProgressDialog().dismiss();
    }

}
