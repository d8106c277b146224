/*
 * Connects a completion callback to the avatar. It sets AvatarMain's static completed flag, then
 * forwards the event to the avatar's TTS listener when one is set.
 */
package unnamed;

import com.obrelia.common.util.listener.OnCompleteListener;
import com.obrelia.talkingprettygirlfriend.AvatarMain;

public class AvatarCompleteListener implements OnCompleteListener {

    final AvatarMain avatarMain;

    public AvatarCompleteListener(AvatarMain avatarMain) {
        this.avatarMain = avatarMain;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.obrelia.common.util.listener.OnCompleteListener#onComplete(java.lang.Object)
     */
    @Override
    public void onComplete(Object object) {

        // The flag is set before the TTS listener is called, so that listener already sees it as
        // set. The callback's argument is ignored.
        AvatarMain.setCompleted(true);

        if (AvatarMain.getTtsListener(avatarMain) != null) {
            AvatarMain.getTtsListener(avatarMain).onComplete();
        }
    }
}
