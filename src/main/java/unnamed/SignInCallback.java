/*
 * Handles a sign-in reply: it stores any returned account with the operation's options, then
 * completes the SignInOperation with a GoogleSignInResult.
 */
package unnamed;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.internal.zza;
import com.google.android.gms.auth.api.signin.internal.zzk;
import com.google.android.gms.common.api.Status;

class SignInCallback extends zza {
    final SignInOperation operation;
    final zzk storage;

    SignInCallback(SignInOperation signInOperation, zzk storage) {
        this.operation = signInOperation;
        this.storage = storage;
    }

    @Override
    public void zza(GoogleSignInAccount googleSignInAccount, Status status) {
        // A null account skips storage, but the operation is still completed with the account and
        // status exactly as received.
        if (googleSignInAccount != null) {
            this.storage.zzb(googleSignInAccount, this.operation.options);
        }
        this.operation.zzc(new GoogleSignInResult(googleSignInAccount, status));
    }
}
