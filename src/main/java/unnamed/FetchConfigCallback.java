/*
 * Base for config callbacks in which every zza overload and zzaf throws
 * UnsupportedOperationException, so a subclass handles only the replies it overrides.
 * ConfigResponseCallback overrides only the FetchConfigIpcResponse form, so a reply arriving
 * through any other method fails loudly instead of being ignored.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.config.internal.FetchConfigIpcResponse;
import com.google.android.gms.config.internal.zzg;

import java.util.Map;

public abstract class FetchConfigCallback extends zzg.zza {
    /**
     * The package-private constructor keeps all subclasses inside this package.
     */
    FetchConfigCallback() {
    }

    @Override // com.google.android.gms.config.internal.zzg
    public void zza(Status status, FetchConfigIpcResponse fetchConfigIpcResponse) {
        throw new UnsupportedOperationException();
    }

    @Override // com.google.android.gms.config.internal.zzg
    public void zza(Status status, Map map) {
        throw new UnsupportedOperationException();
    }

    @Override // com.google.android.gms.config.internal.zzg
    public void zza(Status status, byte[] bytes) {
        throw new UnsupportedOperationException();
    }

    @Override // com.google.android.gms.config.internal.zzg
    public void zzaf(Status status) {
        throw new UnsupportedOperationException();
    }
}
