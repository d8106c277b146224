/*
 * Sends typed chat text. It stops any current speech, passes the input to the translator's word
 * matcher, and hands the match on as if the user had spoken it. It then clears the input and turns
 * on the text-loading state.
 */
package unnamed;

import android.view.View;

import com.obrelia.talkingprettygirlfriend.MainActivity$MainFragment;

import java.util.ArrayList;

public class SendChatClickListener implements View.OnClickListener {
	final MainActivity$MainFragment fragment;
	
	public SendChatClickListener (MainActivity$MainFragment fragment) {
		this.fragment = fragment;
	}
	
    @Override
    public void onClick(final View v) {
        MainActivity$MainFragment.stopSpeakingNow(fragment);
        String fromHumanText = MainActivity$MainFragment.getInputText(fragment).getText().toString();
        // Only an empty string is skipped; text made of spaces alone still counts as input and is
        // sent.
        if (null != fromHumanText && fromHumanText.length() != 0) {
            // pickMatchingWord takes a list of candidates, so the single typed line is wrapped in
            // a one-element list.
            ArrayList<String> chatterMachineText = new ArrayList<String>();
            chatterMachineText.add(fromHumanText);
            MainActivity$MainFragment.onSpokenByHuman(fragment, MainActivity$MainFragment.getTranslator(fragment).pickMatchingWord(chatterMachineText, null));
            MainActivity$MainFragment.getInputText(fragment).setText(null);
            MainActivity$MainFragment.setTextLoading(fragment, true);
        } else {
        	MainActivity$MainFragment.log("Chat text is empty!");
        }
    }

}
