/*
 * Runnable that selects the chat list's last row, scrolling it into view. The index is count - 1,
 * so a list of 5 rows selects row 4 and an empty list passes -1.
 */
package unnamed;

import com.obrelia.talkingprettygirlfriend.MainActivity$MainFragment;

public class ScrollToLastItemRunnable implements Runnable {
	final MainActivity$MainFragment fragment;
	
	public ScrollToLastItemRunnable (MainActivity$MainFragment fragment) {
		this.fragment = fragment;
	}

    @Override
    public void run() {
    	MainActivity$MainFragment.getChatListView(fragment).setSelection(MainActivity$MainFragment.getChatListView(fragment).getCount() - 1);
    }

}
