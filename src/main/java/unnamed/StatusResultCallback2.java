/*
 * Result callback that treats each result as a Status. For a failed one it passes the stored
 * request id and the status code to the owner's zzb; successes are ignored.
 */
package unnamed;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzot;

public class StatusResultCallback2 implements ResultCallback {
    final zzot owner;
    final long requestId;

    public StatusResultCallback2(zzot owner, long requestId) {
        this.owner = owner;
        this.requestId = requestId;
    }

    @Override
    public void onResult(Result result) {
        // The cast assumes a Status; any other Result type throws ClassCastException.
        handleStatus((Status) result);
    }

    public void handleStatus(Status status) {
        if (!status.isSuccess()) {
            this.owner.zzb(this.requestId, status.getStatusCode());
        }
    }
}
