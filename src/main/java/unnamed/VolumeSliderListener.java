/*
 * Applies slider moves to the volume: it saves the new value in the settings preferences and sets
 * the music stream to it.
 */
package unnamed;

import android.media.AudioManager;

import com.rey.material.widget.Slider;
import com.obrelia.talkingprettygirlfriend.MainActivity$ExtrasFragment;

public class VolumeSliderListener implements Slider.OnPositionChangeListener {

    final MainActivity$ExtrasFragment fragment;

    public VolumeSliderListener(MainActivity$ExtrasFragment fragment) {
        this.fragment = fragment;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.rey.material.widget.Slider.OnPositionChangeListener#onPositionChanged(com.rey.material.widget.Slider, boolean, float, float, int, int)
     */
    @Override
    public void onPositionChanged(Slider view, boolean fromUser, float oldPos, float newPos, int oldValue, int newValue) {

        fragment.getSettingsPreferencesInstances().setVolume(newValue);

        // This runs for user and programmatic changes alike, since fromUser is not checked. Flags
        // 0 shows no system volume UI. newValue is passed on unscaled; for example, slider value 7
        // sets stream volume 7.
        fragment.getAudioManager().setStreamVolume(AudioManager.STREAM_MUSIC, newValue, 0);
    }
}
