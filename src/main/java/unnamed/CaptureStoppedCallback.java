/*
 * Completes a pending stop-capture request. zza wraps the raw int status in a Status, pairs it
 * with the received Uri in a CaptureStoppedResult, and sets that on the holder.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.zzab;
import com.google.android.gms.games.internal.AbstractGamesCallbacks;
import com.google.android.gms.games.video.Videos;
import com.google.android.gms.internal.zzpr;

public final class CaptureStoppedCallback extends AbstractGamesCallbacks {
    private final zzpr.zzb<Videos.CaptureStoppedResult> resultHolder;

    public CaptureStoppedCallback(zzpr.zzb<Videos.CaptureStoppedResult> holder)
    {
        resultHolder = zzab.zzb(holder, "Holder must not be null");
    }

    @Override
    public void zza(int status, Uri uri)
    {
        // The Uri is passed through unchanged, with no null check.
        resultHolder.setResult(new CaptureStoppedResult(new Status(status), uri));
    }
}
