/*
 * Fence query result that keeps the FenceStateMapImpl it was built with, together with a Status
 * and the zzf operation. Unlike FenceQueryResultImpl, getFenceStateMap returns the stored map,
 * which is null only if null was passed in.
 */
package unnamed;

import com.google.android.gms.awareness.fence.FenceQueryResult;
import com.google.android.gms.awareness.fence.FenceStateMap;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.contextmanager.fence.internal.FenceStateMapImpl;
import com.google.android.gms.contextmanager.internal.zzf;

public class FenceQueryResultWrapper implements FenceQueryResult {
    final zzf owner;
    final FenceStateMapImpl stateMap;
    final Status status;

    public FenceQueryResultWrapper(zzf operation, FenceStateMapImpl fenceStateMapImpl, Status status) {
        this.owner = operation;
        this.stateMap = fenceStateMapImpl;
        this.status = status;
    }

    @Override // com.google.android.gms.awareness.fence.FenceQueryResult
    public FenceStateMap getFenceStateMap() {
        // Returns the stored implementation object itself, seen through the FenceStateMap
        // interface.
        return this.stateMap;
    }

    @Override // com.google.android.gms.common.api.Result
    public Status getStatus() {
        return this.status;
    }
}
