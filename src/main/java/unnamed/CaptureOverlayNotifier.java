/*
 * Holds one overlay state value and delivers it to a listener. zzu casts the given object to
 * CaptureOverlayStateListener and calls it with the stored state.
 */
package unnamed;

import com.google.android.gms.games.video.Videos;
import com.google.android.gms.internal.zzqs;

public final class CaptureOverlayNotifier implements zzqs.zzb {
    private final int overlayState;

    CaptureOverlayNotifier(int overlayState)
    {
        this.overlayState = overlayState;
    }

    public void notifyListener(Videos.CaptureOverlayStateListener listener)
    {
        listener.onCaptureOverlayStateChanged(overlayState);
    }

    @Override
    public void zzapg()
    {
    }

    @Override
    public void zzu(Object obj)
    {
        // A non-listener object fails here with ClassCastException.
        notifyListener((Videos.CaptureOverlayStateListener)obj);
    }
}
