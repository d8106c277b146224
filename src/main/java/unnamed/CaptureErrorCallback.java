/*
 * Serves two paths for capture. zzbk completes the pending request by setting the given Status on
 * the holder. zzql passes a raw int status straight to the runtime error callback, and does not go
 * through the holder.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.zzab;
import com.google.android.gms.games.internal.AbstractGamesCallbacks;
import com.google.android.gms.games.video.Videos;
import com.google.android.gms.internal.zzpr;

public final class CaptureErrorCallback extends AbstractGamesCallbacks {
    private final zzpr.zzb<Status> resultHolder;
    private final Videos.CaptureRuntimeErrorCallback errorCallback;

    public CaptureErrorCallback(zzpr.zzb<Status> holder, Videos.CaptureRuntimeErrorCallback errorCallback)
    {
        // Both the holder and the error callback pass through zzab.zzb with "must not be null"
        // messages before being stored.
        resultHolder = zzab.zzb(holder, "Holder must not be null");
        this.errorCallback = zzab.zzb(errorCallback, "Callback must not be null");
    }

    @Override
    public void zzbk(Status status)
    {
        resultHolder.setResult(status);
    }

    @Override
    public void zzql(int status)
    {
        // The int is forwarded unchanged, with no Status wrapping, unlike the zzbk path.
        errorCallback.zzsd(status);
    }
}
