/*
 * Handler that, on any message, first lets the loading listener do its processing and only then
 * dismisses the progress dialog, so the dialog stays on screen while onProcessing runs. Both steps
 * run on the handler's looper thread, and the listener and dialog must be non-null.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;

import com.obrelia.talkingprettygirlfriend.listener.LoadingDialogListener;
import com.obrelia.talkingprettygirlfriend.view.DialogView;

@SuppressLint("HandlerLeak")
public class LoadingDismissHandler extends Handler {
	final DialogView view;
	final LoadingDialogListener listener;
	final ProgressDialog dialog;
	
	public LoadingDismissHandler(DialogView view, LoadingDialogListener listener, ProgressDialog dialog) {
        this.view = view;
        this.listener = listener;
        this.dialog = dialog;
    }
	
    @Override
    public void handleMessage(Message msg) {
    	listener.onProcessing();
        dialog.dismiss();
    }

}
