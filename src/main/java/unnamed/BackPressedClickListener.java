/*
 * Decides whether a back press may leave the main chat page. While work is in progress it hides
 * the chat keyboard, scrolls to the bottom and refuses; otherwise it runs the fragment's
 * pre-finish step and allows it. The page check relies on currentPagePosition, which
 * PageChangeListener keeps up to date.
 */
package unnamed;

import com.obrelia.common.util.listener.OnClickViewListener;
import com.obrelia.talkingprettygirlfriend.MainActivity$MainFragment;
import com.obrelia.talkingprettygirlfriend.common.Constants;
import com.obrelia.talkingprettygirlfriend.listener.OnBackPressedListener;

public class BackPressedClickListener implements OnClickViewListener {
	final MainActivity$MainFragment fragment;
	
	public BackPressedClickListener (MainActivity$MainFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(Object obj) {
		// On any other page, or for an argument that is not an OnBackPressedListener, isAllow is
		// never called.
		if (obj instanceof OnBackPressedListener && fragment.currentPagePosition == Constants.FRAGMENT_MAIN_PAGE) {
			OnBackPressedListener listener = (OnBackPressedListener) obj;
            if (MainActivity$MainFragment.isInProgress(fragment)) { 
            	MainActivity$MainFragment.setChatKeyboardVisible(fragment, false);
            	MainActivity$MainFragment.scrollToBottom(fragment);
            	listener.isAllow(false);
            } else {
            	fragment.beforeFinish();
            	listener.isAllow(true);
            }
        }
	}

}
