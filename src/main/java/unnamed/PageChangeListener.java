/*
 * Reacts to the pager switching pages by recording the new position on the fragment, where
 * BackPressedClickListener reads it. On the main page it then resets the back-press count, updates
 * avatar visibility and shows the ad banner; on the extras page it destroys the ad objects.
 */
package unnamed;

import com.obrelia.common.util.listener.OnClickViewListener;
import com.obrelia.talkingprettygirlfriend.MainActivity;
import com.obrelia.talkingprettygirlfriend.MainActivity$MainFragment;
import com.obrelia.talkingprettygirlfriend.common.Constants;

public class PageChangeListener implements OnClickViewListener {
	final MainActivity$MainFragment fragment;
	
	public PageChangeListener (MainActivity$MainFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(Object obj) {
		// The argument must be an Integer, and a null would throw a NullPointerException when
		// unboxed.
		int position = (Integer) obj;
        // Stored before the branches, so a position that matches neither constant is still
        // recorded.
        fragment.currentPagePosition = position;
        if (position == Constants.FRAGMENT_MAIN_PAGE) {
            MainActivity.setBackPressCount(0);
            MainActivity$MainFragment.updateAvatarVisibility(fragment, false);
            fragment.showAdBannerAdMob();
        } else if (position == Constants.FRAGMENT_EXTRAS_PAGE) {
        	fragment.destroyAdsObject();
        }
	}

}
