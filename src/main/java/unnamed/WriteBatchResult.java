/*
 * Result pairing a Status with the WriteBatchImpl and zzf operation it was built from. Only
 * getStatus is exposed through the interface; the batch and the owner stay package-visible fields.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.contextmanager.internal.WriteBatchImpl;
import com.google.android.gms.contextmanager.internal.zzf;
import com.google.android.gms.contextmanager.internal.zzt;

public class WriteBatchResult implements zzt {
    final WriteBatchImpl batch;
    final zzf owner;
    final Status status;

    public WriteBatchResult(zzf operation, Status status, WriteBatchImpl writeBatchImpl) {
        this.owner = operation;
        this.status = status;
        this.batch = writeBatchImpl;
    }

    @Override // com.google.android.gms.common.api.Result
    public Status getStatus() {
        return this.status;
    }
}
