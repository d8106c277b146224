/*
 * Toggles mute on each click. It saves the new value in the settings preferences and in the static
 * Access.isMute, then calls updateMuteState with true.
 */
package unnamed;

import android.view.View;

import com.obrelia.talkingprettygirlfriend.MainActivity$ExtrasFragment;
import com.obrelia.talkingprettygirlfriend.common.Access;

public class MuteClickListener implements View.OnClickListener {

    final MainActivity$ExtrasFragment fragment;

    public MuteClickListener(MainActivity$ExtrasFragment fragment) {
        this.fragment = fragment;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {

        final boolean isMute = !fragment.getSettingsPreferencesInstances().isMute();

        fragment.getSettingsPreferencesInstances().setMute(isMute);
        // Access.isMute is kept equal to the stored preference, so code that reads either one sees
        // the same state.
        Access.isMute = isMute;

        MainActivity$ExtrasFragment.updateMuteState(fragment, true);
    }
}
