/*
 * Focuses the chat input and, 200 ms later, runs ShowKeyboardRunnable, posted on the input view,
 * to raise the soft keyboard.
 */
package unnamed;

import android.view.View;

import com.obrelia.talkingprettygirlfriend.MainActivity$MainFragment;

public class ShowKeyboardClickListener implements View.OnClickListener {
    final MainActivity$MainFragment fragment;

    public ShowKeyboardClickListener (MainActivity$MainFragment fragment) {
         this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Only exceptions from focusing and posting are caught and logged here; any thrown later
        // inside the posted runnable are not.
        try {
            MainActivity$MainFragment.getInputText(fragment).requestFocus();
            MainActivity$MainFragment.getInputText(fragment).postDelayed(new ShowKeyboardRunnable(this), 200);
        } catch (Exception e) {
        	MainActivity$MainFragment.log("### Exception on showing keyboard: " + e.getMessage());
        }
    }
    
}
