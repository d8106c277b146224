/*
 * Turns a pending snapshot result into a HeadphoneStateResult: when the base class calls zza, the
 * raw zzl response is wrapped in HeadphoneStateResultImpl.
 */
package unnamed;

import com.google.android.gms.awareness.snapshot.HeadphoneStateResult;
import com.google.android.gms.awareness.snapshot.internal.zzi;
import com.google.android.gms.awareness.snapshot.internal.zzl;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.internal.zzbt;

public class HeadphoneStateOperation extends zzbt {
    final zzi client;

    public HeadphoneStateOperation(zzi client, PendingResult pendingResult) {
        super(pendingResult);
        this.client = client;
    }

    protected HeadphoneStateResult toHeadphoneStateResult(zzl response) {
        return new HeadphoneStateResultImpl(this, response);
    }

    @Override
    protected Result zza(Result result) {
        // The incoming Result must be a zzl; any other type fails with ClassCastException.
        return toHeadphoneStateResult((zzl) result);
    }
}
