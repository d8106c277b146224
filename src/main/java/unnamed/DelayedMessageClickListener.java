/*
 * On click, queues message code 1 on the activity's Handler for delivery 100 ms later, so the
 * click returns at once and the work runs afterwards on that handler's thread.
 */
package unnamed;

import android.view.View;

import com.obrelia.talkingprettygirlfriend.MainActivity;
import com.obrelia.talkingprettygirlfriend.MainActivity$MainFragment;

public class DelayedMessageClickListener implements View.OnClickListener {
	final MainActivity$MainFragment fragment;
	
	public DelayedMessageClickListener (MainActivity$MainFragment fragment) {
		this.fragment = fragment;
	}
	
    @Override
    public void onClick(View v) {
    	MainActivity.getHandler(fragment.activity).sendEmptyMessageDelayed(1, 100);
    }

}
