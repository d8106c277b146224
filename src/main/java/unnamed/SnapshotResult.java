/*
 * Snapshot result that stores a Status, the Snapshot it was built with and its originating zzf
 * operation. zzahi returns that Snapshot, so it is null only if null was passed in.
 */
package unnamed;

import com.google.android.gms.awareness.snapshot.internal.Snapshot;
import com.google.android.gms.awareness.snapshot.internal.zzl;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.contextmanager.internal.zzf;

public class SnapshotResult implements zzl {
    final zzf owner;
    final Snapshot snapshot;
    final Status status;

    public SnapshotResult(zzf operation, Status status, Snapshot snapshot) {
        this.owner = operation;
        this.status = status;
        this.snapshot = snapshot;
    }

    @Override // com.google.android.gms.common.api.Result
    public Status getStatus() {
        return this.status;
    }

    @Override // com.google.android.gms.awareness.snapshot.internal.zzl
    public Snapshot zzahi() {
        return this.snapshot;
    }
}
