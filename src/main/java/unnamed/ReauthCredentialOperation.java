/*
 * Re-authenticates the current user with an AuthCredential, sending the same request
 * CredentialSignInOperation sends. The returned user is kept only when its uid matches the current
 * user's, ignoring case. Otherwise the operation fails with zzafz.zzclz().
 */
package unnamed;

import android.os.RemoteException;
import android.support.annotation.NonNull;

import com.google.android.gms.common.internal.zzab;
import com.google.android.gms.internal.zzafd;
import com.google.android.gms.internal.zzafs;
import com.google.android.gms.internal.zzaft;
import com.google.android.gms.internal.zzafx;
import com.google.android.gms.internal.zzafz;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.api.model.VerifyAssertionRequest;

public final class ReauthCredentialOperation extends AuthOperation<Void, zzafs> {
    @NonNull
    private final VerifyAssertionRequest assertionRequest;

    public ReauthCredentialOperation(@NonNull AuthCredential credential) {
        super(2);
        zzab.zzb(credential, "credential cannot be null");
        this.assertionRequest = zzaft.zza(credential);
    }

    @Override
    public void executeRpc() throws RemoteException {
        this.api.zza(this.assertionRequest, this.rpcCallback);
    }

    @Override
    public void onRpcComplete() {
        // Example: a current uid "abc" and a returned uid "ABC" match under equalsIgnoreCase, so
        // the state callback is updated; a returned "abd" fails without touching state.
        zzafx resultUser = zzafd.a(this.app, this.accountInfo);
        // Only accept the result when it belongs to the current user
        if (this.user.getUid().equalsIgnoreCase(resultUser.getUid())) {
            this.stateCallback.zza(this.tokenResponse, resultUser);
            deliverEmptyResult();
            return;
        }
        deliverFailure(zzafz.zzclz());
    }
}
