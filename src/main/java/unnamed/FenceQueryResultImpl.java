/*
 * Fence query result that carries only a Status and its originating zzc.zza operation.
 * getFenceStateMap always returns null, so this type gives callers no state map and only its
 * status is meaningful.
 */
package unnamed;

import com.google.android.gms.awareness.fence.FenceQueryResult;
import com.google.android.gms.awareness.fence.FenceStateMap;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.contextmanager.internal.zzc;

public class FenceQueryResultImpl implements FenceQueryResult {
    final zzc.zza owner;
    final Status status;

    public FenceQueryResultImpl(zzc.zza operation, Status status) {
        this.owner = operation;
        this.status = status;
    }

    @Override // com.google.android.gms.awareness.fence.FenceQueryResult
    public FenceStateMap getFenceStateMap() {
        return null;
    }

    @Override // com.google.android.gms.common.api.Result
    public Status getStatus() {
        return this.status;
    }
}
