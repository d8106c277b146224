/*
 * Raises the soft keyboard for the chat input, reaching the fragment and its context through the
 * click listener that posted it; flags 0 ask for no special show behavior.
 */
package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.obrelia.talkingprettygirlfriend.MainActivity$MainFragment;

class ShowKeyboardRunnable implements Runnable {
    final ShowKeyboardClickListener host;
    
    ShowKeyboardRunnable (ShowKeyboardClickListener host) {
        this.host = host;
    }

    @Override
    public void run() {
        InputMethodManager keyboard = (InputMethodManager) host.fragment.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(MainActivity$MainFragment.getInputText(host.fragment), 0);
    }
    
}
