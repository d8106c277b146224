/*
 * Tracks a speech-recognition session through the fragment's flags and handler. Ready-for-speech
 * turns listening and voice loading on, end of speech clears voice loading, and final results
 * clear listening. Recognized text arrives through partial results, which are stored as history
 * and followed by a debounced code 107; errors reset the flags and schedule code 104.
 */
package unnamed;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

import com.obrelia.talkingprettygirlfriend.MainActivity$MainFragment;

public class SpeechRecognitionListener implements RecognitionListener {
    final MainActivity$MainFragment fragment;
    
    public SpeechRecognitionListener (MainActivity$MainFragment fragment) {
       this.fragment = fragment; 
    }
    
    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
        MainActivity$MainFragment.setVoiceLoading(fragment, false);
    }

    @Override
    public void onResults(Bundle results) {
    	// The final result bundle is not read here; only partial results store recognized text.
    	MainActivity$MainFragment.setListening(fragment, false);
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
        // The first candidate must be non-null and not blank, so a result of " " is skipped.
        if (partialResults.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION).size() > 0
        		&& partialResults.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION).get(0) != null
        		&& !partialResults.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION).get(0).trim().isEmpty()) {
            MainActivity$MainFragment.setHistory(partialResults.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION));
            // Removing any pending 107 before sending again makes each new partial restart the 2 s
            // wait: partials at 0 s and 1.5 s give one 107 at 3.5 s.
            MainActivity$MainFragment.getHandler(fragment).removeMessages(107);
            MainActivity$MainFragment.getHandler(fragment).sendEmptyMessageDelayed(107, 2000);
        } 
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
        MainActivity$MainFragment.setListening(fragment, true);
        MainActivity$MainFragment.setVoiceLoading(fragment, true);
    }

    @Override
    public void onRmsChanged(float rmsdB) {
    }

    @Override
    public void onError(int error) {
        MainActivity$MainFragment.setVoiceLoading(fragment, false);
        if (SpeechRecognizer.ERROR_NO_MATCH == error) {
        } else if (SpeechRecognizer.ERROR_CLIENT == error) {
        } else if (SpeechRecognizer.ERROR_RECOGNIZER_BUSY == error) {
        	// Only a busy recognizer also stops speaking; no-match and client errors go straight
        	// to the common reset below.
        	MainActivity$MainFragment.stopSpeaking(fragment);
        }
        MainActivity$MainFragment.setListening(fragment, false);
        // Any earlier pending 104 is dropped, so several errors in a row yield a single 104, 600
        // ms after the last one.
        MainActivity$MainFragment.getHandler(fragment).removeMessages(104);
        MainActivity$MainFragment.getHandler(fragment).sendEmptyMessageDelayed(104, 600);
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }
    
}
