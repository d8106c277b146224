/*
 * Completes the owning RevokeAccessOperation with the Status the sign-in service reports for a
 * revoke request.
 */
package unnamed;

import com.google.android.gms.auth.api.signin.internal.zza;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzpt;

class RevokeAccessCallback extends zza {
    final RevokeAccessOperation operation;

    RevokeAccessCallback(RevokeAccessOperation revokeAccessOperation) {
        this.operation = revokeAccessOperation;
    }

    /**
     * The Status is passed on unchanged as the operation's result.
     */
    @Override
    public void zzl(Status status) {
        // The casts select the public result setter, not the failed-result factory.
        ((zzpt) this.operation).zzc((Result) status);
    }
}
