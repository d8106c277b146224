/*
 * Single-holder counterpart of DataResult: it stores the zzf operation, a DataHolder and a Status,
 * and wraps the holder in a zza buffer only when the holder is non-null. getStatus returns the
 * stored Status unchanged.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.contextmanager.internal.zzf;
import com.google.android.gms.contextmanager.zza;
import com.google.android.gms.contextmanager.zzd;

public class DataResultWrapper implements zzd {
    private final zza buffer;
    final DataHolder dataHolder;
    final zzf owner;
    final Status status;

    public DataResultWrapper(zzf operation, DataHolder dataHolder, Status status) {
        this.owner = operation;
        this.dataHolder = dataHolder;
        this.status = status;
        this.buffer = dataHolder == null ? null : new zza(dataHolder);
    }

    @Override // com.google.android.gms.common.api.Result
    public Status getStatus() {
        return this.status;
    }
}
