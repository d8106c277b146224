/*
 * Sets the chat title to the talking text when online and to the holding text otherwise. As a
 * Runnable it can be posted to the main thread, where Android allows view changes, and it reads
 * resources from the fragment, so the fragment must still be attached when it runs.
 */
package unnamed;

import com.obrelia.talkingprettygirlfriend.MainActivity$MainFragment;
import com.obrelia.talkingprettygirlfriend.R;

public class UpdateStatusTextRunnable implements Runnable {
	final MainActivity$MainFragment fragment;
	final boolean isOnline;
	
	public UpdateStatusTextRunnable (MainActivity$MainFragment fragment, boolean isOnline) {
		this.fragment = fragment;
		this.isOnline = isOnline;
	}

    @Override
    public void run() {
    	if (isOnline) {
    		MainActivity$MainFragment.getTitleView(fragment).setText(fragment.getResources().getString(R.string.title_talking));
    	} else {
    		MainActivity$MainFragment.getTitleView(fragment).setText(fragment.getResources().getString(R.string.title_holding));
    	}
    }
}
