/*
 * Media session callback that turns play, pause and media button events into togglePlayback on the
 * object from zznz.a(controller).
 */
package unnamed;

import android.content.Intent;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.KeyEvent;

import com.google.android.gms.internal.zznz;

public class MediaButtonCallback extends MediaSessionCompat.Callback {
    final zznz controller;

    public MediaButtonCallback(zznz controller) {
        this.controller = controller;
    }

    @Override
    public boolean onMediaButtonEvent(Intent mediaButtonEvent) {
        KeyEvent keyEvent = (KeyEvent) mediaButtonEvent.getParcelableExtra("android.intent.extra.KEY_EVENT");
        // Only key codes 126 and 127 toggle; other keys, and intents without a KeyEvent, are
        // ignored. Either way true is returned, so the event counts as handled.
        if (!(keyEvent == null || (keyEvent.getKeyCode() != 127 && keyEvent.getKeyCode() != 126))) {
            zznz.a(controller).togglePlayback();
        }
        return true;
    }

    @Override
    public void onPlay() {
        zznz.a(this.controller).togglePlayback();
    }

    @Override
    public void onPause() {
        zznz.a(this.controller).togglePlayback();
    }
}
