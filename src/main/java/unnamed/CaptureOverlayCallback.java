/*
 * Relays changes to the capture overlay state. Each change is wrapped in a new
 * CaptureOverlayNotifier, which is handed to the zzqs listener holder rather than calling the
 * listener directly.
 */
package unnamed;

import com.google.android.gms.common.internal.zzab;
import com.google.android.gms.games.internal.AbstractGamesCallbacks;
import com.google.android.gms.games.video.Videos;
import com.google.android.gms.internal.zzqs;

public final class CaptureOverlayCallback extends AbstractGamesCallbacks {
    private final zzqs<Videos.CaptureOverlayStateListener> listenerHolder;

    public CaptureOverlayCallback(zzqs<Videos.CaptureOverlayStateListener> listenerHolder)
    {
        this.listenerHolder = zzab.zzb(listenerHolder, "Callback must not be null");
    }

    @Override
    public void onCaptureOverlayStateChanged(int overlayState) {
        // A fresh notifier is made for each change, so each carries only the state value of its
        // own event.
        listenerHolder.zza(new CaptureOverlayNotifier(overlayState));
    }
}
