/*
 * Speaks the clicked word through the fragment. Arguments that are not Strings are ignored, and so
 * is null, because instanceof is false for null.
 */
package unnamed;

import com.obrelia.common.util.listener.OnClickViewListener;
import com.obrelia.talkingprettygirlfriend.MainActivity$MainFragment;

public class SpeakWordClickListener implements OnClickViewListener {
	final MainActivity$MainFragment fragment;
	
	public SpeakWordClickListener (MainActivity$MainFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(Object obj) {
		if (obj instanceof String) {
			String word = (String) obj;
			fragment.speakMyWord(word);
		}
	}

}
