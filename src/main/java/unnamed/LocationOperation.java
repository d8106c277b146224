/*
 * Turns a pending snapshot result into a LocationResult: when the base class calls zza, the raw
 * zzl response is wrapped in LocationResultImpl.
 */
package unnamed;

import com.google.android.gms.awareness.snapshot.LocationResult;
import com.google.android.gms.awareness.snapshot.internal.zzi;
import com.google.android.gms.awareness.snapshot.internal.zzl;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.internal.zzbt;

public class LocationOperation extends zzbt {
    final zzi client;

    public LocationOperation(zzi client, PendingResult pendingResult) {
        super(pendingResult);
        this.client = client;
    }

    protected LocationResult toLocationResult(zzl response) {
        return new LocationResultImpl(this, response);
    }

    @Override
    protected Result zza(Result result) {
        // Any Result that is not a zzl fails here with ClassCastException.
        return toLocationResult((zzl) result);
    }
}
