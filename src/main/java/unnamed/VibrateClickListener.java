/*
 * Click handler that vibrates and toggles voice input, without the permission request or speech
 * stop that StartListeningClickListener does first.
 */
package unnamed;

import android.view.View;

import com.obrelia.talkingprettygirlfriend.MainActivity$MainFragment;

public class VibrateClickListener implements View.OnClickListener {
	final MainActivity$MainFragment fragment;
	
	public VibrateClickListener (MainActivity$MainFragment fragment) {
		this.fragment = fragment;
	}
	
    @Override
    public void onClick(View v) {
        fragment.vibrateOnTouch();
        MainActivity$MainFragment.toggleVoiceInput(fragment);
    }

}
