/*
 * Passes a chat reply to the fragment's Handler so that it is handled on that handler's thread
 * rather than the caller's, such as AiResponseTask's background thread. Replies are dropped while
 * MainActivity reports that it is exiting.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;

import com.obrelia.talkingprettygirlfriend.MainActivity;
import com.obrelia.talkingprettygirlfriend.MainActivity$MainFragment;
import com.obrelia.talkingprettygirlfriend.listener.MessageListener;

public class ChatBotResponseListener implements MessageListener {
	final MainActivity$MainFragment fragment;
	
	public ChatBotResponseListener (MainActivity$MainFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void message(String s) {  
            if (!MainActivity.isExiting()) {
            	// A blank reply such as "  " trims to length 0 and is replaced by the fallback
            	// text.
            	if (s.trim().length() < 1) {
            		s = "Sorry, I dont have answer for that.";
            	}
                Message msg = new Message();
                Bundle b = new Bundle();
                // The code 102 travels in the data Bundle under the key "what"; the Message's own
                // what field stays 0.
                b.putInt("what", 102);
                b.putString("TRANSLATED_WORD", s);
                msg.setData(b);
                MainActivity$MainFragment.getHandler(fragment).sendMessage(msg);
                MainActivity$MainFragment.log("sent runChatterBotThread message to handler");
            } 
    }	

}
