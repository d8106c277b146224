/*
 * Click handler that vibrates, brings up the chat keyboard area and turns off the text-loading
 * state, the same loading flag that SendChatClickListener turns on after sending.
 */
package unnamed;

import android.view.View;

import com.obrelia.talkingprettygirlfriend.MainActivity$MainFragment;

public class VibrateAndStopClickListener implements View.OnClickListener {
	final MainActivity$MainFragment fragment;
	
	public VibrateAndStopClickListener (MainActivity$MainFragment fragment) {
		this.fragment = fragment;
	}
	
    @Override
    public void onClick(View v) {
        fragment.vibrateOnTouch();
        MainActivity$MainFragment.setChatKeyboardVisible(fragment, true);
        MainActivity$MainFragment.setTextLoading(fragment, false);
    }

}
