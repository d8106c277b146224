/*
 * Fetches remote config for the calling app. executeOnService packs the settings' custom variables
 * into a DataHolder, gathers an optional service id along with the instance id and token, and
 * sends one FetchConfigIpcRequest carrying the inherited callback, which later receives the reply.
 * When the operation fails without a reply, zzc builds a result with the given status and an empty
 * map.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.config.internal.CustomVariable;
import com.google.android.gms.config.internal.FetchConfigIpcRequest;
import com.google.android.gms.config.internal.zza;
import com.google.android.gms.config.internal.zzh;
import com.google.android.gms.internal.zzqk;
import com.google.android.gms.internal.zzrw;
import com.google.firebase.iid.zzc;

import java.util.HashMap;
import java.util.Map;

public class FetchConfigOperation extends ConfigCallbackOperation {
    final com.google.android.gms.config.internal.zza configApi;
    final zzrw.zza settings;

    public FetchConfigOperation(com.google.android.gms.config.internal.zza configApi, GoogleApiClient googleApiClient, zzrw.zza settings) {
        super(googleApiClient);
        this.configApi = configApi;
        this.settings = settings;
    }

    /**
     * Uses an empty HashMap so that a failed result still holds a non-null map.
     */
    protected zzrw.zzb failedResult(Status status) {
        return new zza.zzd(status, new HashMap());
    }

    @Override // unnamed.ConfigOperation
    protected void executeOnService(Context context, zzh service) throws RemoteException {
        // Each entry of zzawd() becomes one CustomVariable row, so two entries give a holder with
        // two rows and an empty map gives an empty holder.
        DataHolder.zza variablesBuilder = com.google.android.gms.common.data.zzd.zzarc();
        for (Map.Entry<String, String> entry : this.settings.zzawd().entrySet()) {
            com.google.android.gms.common.data.zzd.zza(variablesBuilder, new CustomVariable(entry.getKey(), entry.getValue()));
        }
        DataHolder variablesHolder = variablesBuilder.zzfq(0);
        // The service id is looked up only when zzqk.zzcb(context) returns Status.sg; otherwise it
        // stays null and the request is sent without it.
        String serviceId = zzqk.zzcb(context) == Status.sg ? zzqk.zzaqk() : null;
        String instanceId = null;
        String instanceIdToken = null;
        // Missing instance ids do not stop the fetch. If getId throws, both values stay null; if
        // only getToken throws, the id is kept and the token stays null. The exception is logged
        // at debug level only when that level is enabled.
        try {
            instanceId = zzc.zzcwt().getId();
            instanceIdToken = zzc.zzcwt().getToken();
        } catch (IllegalStateException e) {
            if (Log.isLoggable("ConfigApiImpl", 3)) {
                Log.d("ConfigApiImpl", "Cannot retrieve instanceId or instanceIdToken.", e);
            }
        }
        // Closed only after the IPC call returns, or fails; closing earlier would drop the variables
        // before they are sent.
        try {
            service.zza(this.callback, new FetchConfigIpcRequest(context.getPackageName(), this.settings.zzawc(), variablesHolder, serviceId, instanceId, instanceIdToken));
        } finally {
            variablesHolder.close();
        }
    }

    @Override
    protected Result zzc(Status status) {
        return failedResult(status);
    }
}
