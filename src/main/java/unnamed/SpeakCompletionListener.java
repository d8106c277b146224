/*
 * Text-to-speech callbacks for one queued utterance, holding the text it speaks. Start shows that
 * text as a chat message, and completion or termination speaks the next queued item if one is
 * pending. When the queue is empty, only onComplete sends code 104 to the fragment's handler,
 * after 50 ms; terminate just stops.
 */
package unnamed;

import com.obrelia.common.util.listener.TTSHandleListener;
import com.obrelia.talkingprettygirlfriend.MainActivity$MainFragment;
import com.obrelia.talkingprettygirlfriend.TtsDependancyResolver;

public class SpeakCompletionListener implements TTSHandleListener {
	final MainActivity$MainFragment fragment;
	final String text;
	
	public SpeakCompletionListener (MainActivity$MainFragment fragment, String text) {
		this.fragment = fragment;
		this.text = text;
	}
	
	@Override
	public void terminate() {
		if (MainActivity$MainFragment.getTtsQueue(fragment).isPending()) {
			MainActivity$MainFragment.speakNextInQueue(fragment);
		}
	}

	@Override
	public void onStart() {
		MainActivity$MainFragment.showChatMessage(fragment, true, text);
	}

	@Override
	public void onStartFailed() {
		// A failed start still shows the text, offers to install text-to-speech, and advances the queue.
		onStart();
		new TtsDependancyResolver(fragment.activity).resolve();
		terminate();
	}

	@Override
	public void onComplete() {
		if (MainActivity$MainFragment.getTtsQueue(fragment).isPending()) {
			MainActivity$MainFragment.speakNextInQueue(fragment);
		} else {
        	MainActivity$MainFragment.getHandler(fragment).sendEmptyMessageDelayed(104, 50);
        }
	}

}
