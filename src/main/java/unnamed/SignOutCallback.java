package unnamed;

import com.google.android.gms.auth.api.signin.internal.zza;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzpt;

/**
 * Completes the sign-out operation with the status the service sends back.
 */
class SignOutCallback extends zza {
    final SignOutOperation operation;

    SignOutCallback(SignOutOperation signOutOperation) {
        this.operation = signOutOperation;
    }

    @Override
    public void zzm(Status status) {
        // The casts select the public result setter, not the failed-result factory.
        ((zzpt) this.operation).zzc((Result) status);
    }
}
