/*
 * Completes a pending capture-state request. zzi converts the reply Bundle with CaptureState.zzaa,
 * wraps the int status in a Status, and sets the resulting CaptureStateResult on the stored
 * holder.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.zzab;
import com.google.android.gms.games.internal.AbstractGamesCallbacks;
import com.google.android.gms.games.video.CaptureState;
import com.google.android.gms.games.video.Videos;
import com.google.android.gms.internal.zzpr;

public final class CaptureStateCallback extends AbstractGamesCallbacks {
    private final zzpr.zzb<Videos.CaptureStateResult> resultHolder;

    public CaptureStateCallback(zzpr.zzb<Videos.CaptureStateResult> holder)
    {
        resultHolder = zzab.zzb(holder, "Holder must not be null");
    }

    @Override
    public void zzi(int status, Bundle data)
    {
        // The bundle is converted before the result is built, so the holder receives the
        // CaptureState object and not the raw Bundle.
        resultHolder.setResult(new CaptureStateResult(new Status(status), CaptureState.zzaa(data)));
    }
}
