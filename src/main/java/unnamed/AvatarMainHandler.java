/*
 * Runs avatar work on this handler's thread: message code 101 starts the visualizer for the held
 * AvatarMain, and any other code does nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.obrelia.talkingprettygirlfriend.AvatarMain;

public class AvatarMainHandler extends Handler {

    final AvatarMain avatarMain;

    public AvatarMainHandler(AvatarMain avatarMain) {
        this.avatarMain = avatarMain;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.os.Handler#handleMessage(android.os.Message)
     */
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        switch (msg.what) {

            // 101 is the code AvatarTtsHandleListener.onComplete posts to avatarMain.handler.
            case 101:

                AvatarMain.startVisualizer(avatarMain);
                break;


        }
    }

}
