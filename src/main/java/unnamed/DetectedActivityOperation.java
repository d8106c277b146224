/*
 * Turns a pending snapshot result into a DetectedActivityResult: when the base class calls zza,
 * the raw zzl response is wrapped in DetectedActivityResultImpl.
 */
package unnamed;

import com.google.android.gms.awareness.snapshot.DetectedActivityResult;
import com.google.android.gms.awareness.snapshot.internal.zzi;
import com.google.android.gms.awareness.snapshot.internal.zzl;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.internal.zzbt;

public class DetectedActivityOperation extends zzbt {
    final zzi client;

    public DetectedActivityOperation(zzi client, PendingResult pendingResult) {
        super(pendingResult);
        this.client = client;
    }

    protected DetectedActivityResult toDetectedActivityResult(zzl response) {
        return new DetectedActivityResultImpl(this, response);
    }

    @Override
    protected Result zza(Result result) {
        // The incoming Result must be a zzl; any other type fails with ClassCastException.
        return toDetectedActivityResult((zzl) result);
    }
}
