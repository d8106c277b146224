/*
 * Dispatches UI work for the main chat fragment by message code. The codes cover an internet
 * check, list scrolling, resuming speech, speaking a translated word, advancing the speech queue,
 * toggling voice input, showing the input buttons, sliding the keyboard layout and finishing voice
 * recognition. A sender may put the code in msg.what or, when what is 0, under the "what" key of
 * the data bundle. Unknown codes are only logged.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.obrelia.talkingprettygirlfriend.MainActivity$MainFragment;
import com.obrelia.talkingprettygirlfriend.R;


public class MainFragmentHandler extends Handler {

    final MainActivity$MainFragment fragment;

    public MainFragmentHandler(MainActivity$MainFragment fragment) {
        super();

        this.fragment = fragment;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.os.Handler#handleMessage(android.os.Message)
     */
    @Override
    public void handleMessage(Message msg) {

        int whatToDo = msg.what;
        MainActivity$MainFragment.log("what: " + whatToDo);

        // Code 0 counts as empty, and the handler retries with the bundle's "what" int. getData
        // creates an empty bundle rather than returning null, and getInt yields 0 for a missing
        // key, so a message with no code at all stays 0 and reaches default.
        if (whatToDo == 0) {

            try {

                MainActivity$MainFragment.log("what is empty! trying to get what message from data");

                whatToDo = msg.getData().getInt("what");

                MainActivity$MainFragment.log("what retry: " + whatToDo);

            } catch (Exception e) {
                MainActivity$MainFragment.log("### Exception at getting what from message data: " + e.getMessage());
            }
        }

        // Example: what 0 with data {"what": 103} takes the speech-queue branch.
        switch (whatToDo) {

            // The no-connection message is spoken only when the utility reports no internet. Any
            // exception is printed and the message is dropped.
            case 3:

                try {

                    final boolean isInternetAvailable = fragment.getUtitlityInstance()
                            .isInternetAvailable(fragment.context);

                    if (!isInternetAvailable) {

                        fragment.speakMyWord(fragment.getString(R.string.no_internet_conn_msg));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case 6:

                // Scrolls the chat list smoothly, passing the fixed values 500 and 4000 to
                // smoothScrollBy.
                MainActivity$MainFragment.getChatListView(fragment).smoothScrollBy(500, 4000);

                break;

            case 101:

                // The text to resume is read from the "input_text" bundle entry and is null if the
                // sender left it out.
                MainActivity$MainFragment.resumePendingSpeech(fragment, msg.getData().getString("input_text"));

                break;

            case 102:

                MainActivity$MainFragment.log("handler - SPEAK_MY_WORD");

                // The word to speak comes from the "TRANSLATED_WORD" bundle entry.
                final Bundle data = msg.getData();

                final String translation = data.getString("TRANSLATED_WORD");

                fragment.speakMyWord(translation);

                break;

            case 103:

                MainActivity$MainFragment.speakNextInQueue(fragment);

                break;

            case 104:

                MainActivity$MainFragment.toggleVoiceInput(fragment);

                break;

            case 105:

                // Both input buttons are shown together in one message.
                MainActivity$MainFragment.getKeyboardButton(fragment).show();
                MainActivity$MainFragment.getMicButton(fragment).show();

                break;

            case 106:

                // Slides the keyboard layout back to its place and moves the ripple background
                // down by slideDistance.
                MainActivity$MainFragment.getChatKeyboardLayout(fragment).animate().translationY(0);
                MainActivity$MainFragment.getRippleBackground(fragment).animate().translationY(MainActivity$MainFragment.slideDistance);

                break;

            case 107:

                // The recognizer may be absent. When it is present, it is stopped and cancelled
                // before its words are used, ending the current listening session.
                if (MainActivity$MainFragment.getSpeechRecognizer(fragment) != null) {
                    MainActivity$MainFragment.getSpeechRecognizer(fragment).stopListening();
                    MainActivity$MainFragment.getSpeechRecognizer(fragment).cancel();
                }

                // A word is picked from the shared history, with null as the second argument, and
                // passed to onSpokenByHuman as if the user had said it.
                final String pickedWords = MainActivity$MainFragment.getTranslator(
                        fragment).pickMatchingWord(
                        MainActivity$MainFragment.getHistory(), null);

                MainActivity$MainFragment.onSpokenByHuman(fragment, pickedWords);

                break;

            default:

                // This logs msg.what, not whatToDo, so a code read from the bundle shows here as
                // 0.
                MainActivity$MainFragment.log("!!! no handler match found for what: " + msg.what);

                break;
        }
    }
}
