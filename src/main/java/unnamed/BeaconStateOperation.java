/*
 * Turns a pending snapshot result into a BeaconStateResult: when the base class calls zza, the raw
 * zzl response is wrapped in BeaconStateResultImpl.
 */
package unnamed;

import com.google.android.gms.awareness.snapshot.BeaconStateResult;
import com.google.android.gms.awareness.snapshot.internal.zzi;
import com.google.android.gms.awareness.snapshot.internal.zzl;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.internal.zzbt;

public class BeaconStateOperation extends zzbt {
    final zzi client;

    public BeaconStateOperation(zzi client, PendingResult pendingResult) {
        super(pendingResult);
        this.client = client;
    }

    protected BeaconStateResult toBeaconStateResult(zzl response) {
        return new BeaconStateResultImpl(this, response);
    }

    @Override
    protected Result zza(Result result) {
        // Any Result that is not a zzl fails here with ClassCastException.
        return toBeaconStateResult((zzl) result);
    }
}
