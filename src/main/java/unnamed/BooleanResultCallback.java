/*
 * Adapts a status callback into a result holder: each call wraps the status and the boolean into a
 * BooleanResult and sets it on the holder.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.BooleanResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzpr$zzb;

public class BooleanResultCallback extends StatusResultCallback {
    private final zzpr$zzb<BooleanResult> resultHolder;

    public BooleanResultCallback(zzpr$zzb<BooleanResult> resultHolder) {
        this.resultHolder = resultHolder;
    }

    @Override
    public void zza(Status status, boolean value, Bundle bundle) {
        // The bundle argument is ignored.
        this.resultHolder.setResult(new BooleanResult(status, value));
    }
}
