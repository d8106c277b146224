/*
 * Status-only snapshot result tied to a zzc.zzb operation. Unlike SnapshotResult, zzahi always
 * returns null, so only getStatus carries information.
 */
package unnamed;

import com.google.android.gms.awareness.snapshot.internal.Snapshot;
import com.google.android.gms.awareness.snapshot.internal.zzl;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.contextmanager.internal.zzc;

public class SnapshotResultImpl implements zzl {
    final zzc.zzb owner;
    final Status status;

    public SnapshotResultImpl(zzc.zzb operation, Status status) {
        this.owner = operation;
        this.status = status;
    }

    @Override // com.google.android.gms.common.api.Result
    public Status getStatus() {
        return this.status;
    }

    @Override // com.google.android.gms.awareness.snapshot.internal.zzl
    public Snapshot zzahi() {
        return null;
    }
}
