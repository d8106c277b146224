/*
 * Result holding up to two DataHolders together with a Status and its originating zzf operation.
 * The constructor wraps each non-null holder in its own buffer type, zza for the first and
 * contextmanager.zzf for the second. Only getStatus is exposed here.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.contextmanager.internal.zzf;
import com.google.android.gms.contextmanager.zza;
import com.google.android.gms.contextmanager.zze;

public class DataResult implements zze {
    private final zza buffer;
    private final com.google.android.gms.contextmanager.zzf buffer2;
    final DataHolder dataHolder;
    final DataHolder dataHolder2;
    final zzf owner;
    final Status status;

    public DataResult(zzf operation, DataHolder dataHolder, DataHolder dataHolder2, Status status) {
        this.owner = operation;
        this.dataHolder = dataHolder;
        this.dataHolder2 = dataHolder2;
        this.status = status;
        // Each buffer depends only on its own holder; for example, a null first holder and a
        // non-null second one give a null buffer and a set buffer2.
        this.buffer = dataHolder == null ? null : new zza(dataHolder);
        this.buffer2 = dataHolder2 == null ? null : new com.google.android.gms.contextmanager.zzf(dataHolder2);
    }

    @Override // com.google.android.gms.common.api.Result
    public Status getStatus() {
        return this.status;
    }
}
