/*
 * Toggles whether the avatar is hidden on each click and applies the new state to the fragment. It
 * then posts message 0 to the activity's handler with a 100 ms delay.
 */
package unnamed;

import android.view.View;

import com.obrelia.talkingprettygirlfriend.MainActivity;
import com.obrelia.talkingprettygirlfriend.MainActivity$ExtrasFragment;

public class AvatarToggleClickListener implements View.OnClickListener {

    final MainActivity$ExtrasFragment fragment;

    public AvatarToggleClickListener(MainActivity$ExtrasFragment fragment) {
        this.fragment = fragment;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
        // isShow holds the negated hide flag and is written back as the new hide value, so the
        // stored preference and the activity's isHideAvatar flip together; for example, hidden
        // true becomes false.
        final boolean isShow = !fragment.getSettingsPreferencesInstances().isAvatarHide();
        fragment.getSettingsPreferencesInstances().setHideAvatar(isShow);
        fragment.activity.isHideAvatar = isShow;

        MainActivity$ExtrasFragment.updateAvatarState(fragment, true);

        MainActivity.getHandler(fragment.activity).sendEmptyMessageDelayed(0, 100);

    }

}
