/*
 * Adapts text-to-speech playback events to the avatar. Termination and start failure set the
 * completed flag and reach the avatar's TTS listener at once. Normal completion is instead posted
 * as message 101 to avatarMain.handler, so its follow-up runs on that handler's thread. A start
 * event is ignored.
 */
package unnamed;

import com.obrelia.common.util.listener.TTSHandleListener;
import com.obrelia.talkingprettygirlfriend.AvatarMain;

public class AvatarTtsHandleListener implements TTSHandleListener {

    final AvatarMain avatarMain;

    public AvatarTtsHandleListener(AvatarMain avatarMain) {
        this.avatarMain = avatarMain;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.obrelia.common.util.listener.TTSHandleListener#terminate()
     */
    @Override
    public void terminate() {
        AvatarMain.setCompleted(true);

        if (AvatarMain.getTtsListener(avatarMain) != null) {
            AvatarMain.getTtsListener(avatarMain).terminate();
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.obrelia.common.util.listener.TTSHandleListener#onStart()
     */
    @Override
    public void onStart() {

    }

    /*
     * (non-Javadoc)
     *
     * @see com.obrelia.common.util.listener.TTSHandleListener#onStartFailed()
     */
    @Override
    public void onStartFailed() {
        AvatarMain.setCompleted(true);
        if (AvatarMain.getTtsListener(avatarMain) != null) {
            AvatarMain.getTtsListener(avatarMain).onStartFailed();
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.obrelia.common.util.listener.TTSHandleListener#onComplete()
     */
    @Override
    public void onComplete() {
        // This branch sets no completed flag and makes no listener call. Whatever handles code 101
        // on avatarMain.handler takes over; AvatarMainHandler maps 101 to starting the visualizer.
        avatarMain.handler.sendEmptyMessage(101);
    }

}
