/*
 * Turns a pending snapshot result into a PlacesResult: when the base class calls zza, the raw zzl
 * response is wrapped in PlacesResultImpl.
 */
package unnamed;

import com.google.android.gms.awareness.snapshot.PlacesResult;
import com.google.android.gms.awareness.snapshot.internal.zzi;
import com.google.android.gms.awareness.snapshot.internal.zzl;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.internal.zzbt;

public class PlacesOperation extends zzbt {
    final zzi client;

    public PlacesOperation(zzi client, PendingResult pendingResult) {
        super(pendingResult);
        this.client = client;
    }

    protected PlacesResult toPlacesResult(zzl response) {
        return new PlacesResultImpl(this, response);
    }

    @Override
    protected Result zza(Result result) {
        // Any Result that is not a zzl fails here with ClassCastException.
        return toPlacesResult((zzl) result);
    }
}
