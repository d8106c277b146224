/*
 * Completes a pending capture-capabilities request. zza wraps the raw int status in a Status and
 * pairs it with the received VideoCapabilities in a CaptureCapabilitiesResult, which it sets on
 * the stored holder.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.zzab;
import com.google.android.gms.games.internal.AbstractGamesCallbacks;
import com.google.android.gms.games.video.VideoCapabilities;
import com.google.android.gms.games.video.Videos;
import com.google.android.gms.internal.zzpr;

public final class CaptureCapabilitiesCallback extends AbstractGamesCallbacks {
    private final zzpr.zzb<Videos.CaptureCapabilitiesResult> resultHolder;

    public CaptureCapabilitiesCallback(zzpr.zzb<Videos.CaptureCapabilitiesResult> holder)
    {
        resultHolder = zzab.zzb(holder, "Holder must not be null");
    }

    @Override
    public void zza(int status, VideoCapabilities capabilities)
    {
        // The capabilities object is passed on as received, without a check or a copy, so the
        // result holds the same reference.
        resultHolder.setResult(new CaptureCapabilitiesResult(new Status(status), capabilities));
    }
}
