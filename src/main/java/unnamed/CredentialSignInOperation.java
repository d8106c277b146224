/*
 * Signs in with an AuthCredential. The credential is converted once into a VerifyAssertionRequest
 * and sent with no current-user argument. The user built from the returned account info is passed
 * with the token to the state callback and then delivered.
 */
package unnamed;

import android.os.RemoteException;
import android.support.annotation.NonNull;

import com.google.android.gms.common.internal.zzab;
import com.google.android.gms.internal.zzafd;
import com.google.android.gms.internal.zzafs;
import com.google.android.gms.internal.zzaft;
import com.google.android.gms.internal.zzafu;
import com.google.android.gms.internal.zzafx;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.api.model.VerifyAssertionRequest;

public final class CredentialSignInOperation extends AuthOperation<AuthResult, zzafs> {
    @NonNull
    private final VerifyAssertionRequest assertionRequest;

    public CredentialSignInOperation(@NonNull AuthCredential credential) {
        super(2);
        zzab.zzb(credential, "credential cannot be null");
        this.assertionRequest = zzaft.zza(credential);
    }

    @Override
    public void executeRpc() throws RemoteException {
        // This is the same call ReauthCredentialOperation makes; the two differ only in how
        // onRpcComplete treats the returned user.
        this.api.zza(this.assertionRequest, this.rpcCallback);
    }

    @Override
    public void onRpcComplete() {
        zzafx resultUser = zzafd.a(this.app, this.accountInfo);
        this.stateCallback.zza(this.tokenResponse, resultUser);
        deliverResult(new zzafu(resultUser));
    }
}
