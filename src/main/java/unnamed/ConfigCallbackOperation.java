/*
 * Base for config operations whose result type is zzrw.zzb; it builds one ConfigResponseCallback
 * bound to itself at construction.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.config.internal.zzg;
import com.google.android.gms.internal.zzrw;

public abstract class ConfigCallbackOperation extends ConfigOperation<zzrw.zzb> {
    /**
     * Subclasses hand this callback to the service; the replies it receives are passed back to
     * this same operation through zzc.
     */
    protected zzg callback = new ConfigResponseCallback(this);

    public ConfigCallbackOperation(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }
}
