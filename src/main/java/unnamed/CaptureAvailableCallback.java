/*
 * Completes a pending capture-availability request. zzg turns the raw int status and the
 * availability flag into a CaptureAvailableResult and sets it on the holder given at construction.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.zzab;
import com.google.android.gms.games.internal.AbstractGamesCallbacks;
import com.google.android.gms.games.video.Videos;
import com.google.android.gms.internal.zzpr;

public final class CaptureAvailableCallback extends AbstractGamesCallbacks {
    private final zzpr.zzb<Videos.CaptureAvailableResult> resultHolder;

    public CaptureAvailableCallback(zzpr.zzb<Videos.CaptureAvailableResult> holder)
    {
        resultHolder = zzab.zzb(holder, "Holder must not be null");
    }

    @Override
    public void zzg(int status, boolean available)
    {
        // Each zzg call builds a new Status from the int code and sets exactly one result on the
        // holder.
        resultHolder.setResult(new CaptureAvailableResult(new Status(status), available));
    }
}
