/*
 * Fetches a chat reply on a background thread: fetchResponse sends inputs[0] to the fragment's AI
 * server call, flags speech as pending only when a reply comes back, and hands the
 * line-break-normalized reply to the listener. The task's own result is always null, so the reply
 * reaches callers only through the listener.
 */
package unnamed;

import android.os.AsyncTask;

import com.obrelia.talkingprettygirlfriend.MainActivity;
import com.obrelia.talkingprettygirlfriend.MainActivity$MainFragment;
import com.obrelia.talkingprettygirlfriend.listener.MessageListener;

public class AiResponseTask extends AsyncTask<String, Void, String> {
	final MainActivity$MainFragment fragment;
    final MessageListener listener;
    
    public AiResponseTask (MainActivity$MainFragment fragment, MessageListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }
 
    @Override
    protected String doInBackground(String... inputs) {
        return fetchResponse(inputs);
    }
    
    protected String fetchResponse (String... inputs) {
        // Cleared before the request so that ChatBotResponseListener, which drops replies while
        // exiting, accepts this one.
        MainActivity.setExiting(false);
        String result = fragment.invokeAIServerResponse(inputs[0]);
        if (result == null) {
            MainActivity$MainFragment.setPendingSpeech(fragment, false);
        } else {
            MainActivity$MainFragment.setPendingSpeech(fragment, true);
            if (this.listener != null) {
                listener.message(MainActivity$MainFragment.normalizeLineBreaks(fragment, result));
            }
        }
        return null;
    }
  
}
