/*
 * Maps TTS engine state changes onto the avatar. A start is forwarded as onStart, and a stop sets
 * the completed flag and is forwarded as onComplete. A pause only sets the flag, and a resume does
 * nothing. Each forward is skipped when AvatarMain has no TTS listener.
 */
package unnamed;

import com.obrelia.common.util.listener.TtsListener;
import com.obrelia.talkingprettygirlfriend.AvatarMain;

public class AvatarTtsListener implements TtsListener {

    final AvatarMain avatarMain;

    public AvatarTtsListener(AvatarMain avatarMain) {
        this.avatarMain = avatarMain;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.obrelia.common.util.listener.TtsListener#onTtsStarted()
     */
    @Override
    public void onTtsStarted() {

        if (AvatarMain.getTtsListener(avatarMain) != null) {
            AvatarMain.getTtsListener(avatarMain).onStart();
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.obrelia.common.util.listener.TtsListener#onTtsStopped()
     */
    @Override
    public void onTtsStopped() {

        AvatarMain.setCompleted(true);

        if (AvatarMain.getTtsListener(avatarMain) != null) {
            AvatarMain.getTtsListener(avatarMain).onComplete();
        }

    }

    /*
     * (non-Javadoc)
     *
     * @see com.obrelia.common.util.listener.TtsListener#onTtsPaused()
     */
    @Override
    public void onTtsPaused() {

        // The completed flag is set without notifying the TTS listener, so a pause produces no
        // onComplete for it.
        AvatarMain.setCompleted(true);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.obrelia.common.util.listener.TtsListener#onTtsResumed()
     */
    @Override
    public void onTtsResumed() {

    }
}
