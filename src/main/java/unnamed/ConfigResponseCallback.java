/*
 * Receives the fetch reply for its owning ConfigCallbackOperation, turns it into a zza.zzd result
 * and hands that to the owner through zzc. Status codes 6502 and 6507 use the three-argument form,
 * which also carries the response's throttle end time; any other code uses the two-argument form.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.config.internal.FetchConfigIpcResponse;

class ConfigResponseCallback extends FetchConfigCallback {
    final ConfigCallbackOperation owner;

    ConfigResponseCallback(ConfigCallbackOperation configCallbackOperation) {
        this.owner = configCallbackOperation;
    }

    @Override // unnamed.FetchConfigCallback, com.google.android.gms.config.internal.zzg
    public void zza(Status status, FetchConfigIpcResponse fetchConfigIpcResponse) {
        // The Status argument is not read; only the response's own status code picks the branch,
        // so a code of 6507 keeps getThrottleEndTimeMillis() while 0 drops it.
        if (fetchConfigIpcResponse.getStatusCode() == 6502 || fetchConfigIpcResponse.getStatusCode() == 6507) {
            this.owner.zzc(new com.google.android.gms.config.internal.zza.zzd(com.google.android.gms.config.internal.zza.a(fetchConfigIpcResponse.getStatusCode()), com.google.android.gms.config.internal.zza.a(fetchConfigIpcResponse), fetchConfigIpcResponse.getThrottleEndTimeMillis()));
        } else {
            this.owner.zzc(new com.google.android.gms.config.internal.zza.zzd(com.google.android.gms.config.internal.zza.a(fetchConfigIpcResponse.getStatusCode()), com.google.android.gms.config.internal.zza.a(fetchConfigIpcResponse)));
        }
    }
}
