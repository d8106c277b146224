/*
 * Mic-button handler that, in order, asks the activity for permissions, stops any speech at once,
 * gives touch vibration and toggles voice input. VibrateClickListener does only the last two
 * steps.
 */
package unnamed;

import android.view.View;

import com.obrelia.talkingprettygirlfriend.MainActivity$MainFragment;

public class StartListeningClickListener implements View.OnClickListener {
	final MainActivity$MainFragment fragment;
	
	public StartListeningClickListener (MainActivity$MainFragment fragment) {
		this.fragment = fragment;
	}
	
    @Override
    public void onClick(View v) {
        fragment.activity.askPermissions();
        MainActivity$MainFragment.stopSpeakingNow(fragment);
        fragment.vibrateOnTouch();
        MainActivity$MainFragment.toggleVoiceInput(fragment);
    }

}
