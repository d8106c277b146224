/*
 * Links an AuthCredential to the current user. The credential is turned into a
 * VerifyAssertionRequest once, at construction, and sent with user.zzckt(). The user built from
 * the returned account info goes to the state callback and is delivered.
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

public final class CredentialLinkOperation extends AuthOperation<AuthResult, zzafs> {
    @NonNull
    private final VerifyAssertionRequest assertionRequest;

    public CredentialLinkOperation(@NonNull AuthCredential credential) {
        super(2);
        // The credential is checked against null before zzaft.zza converts it.
        zzab.zzb(credential, "credential cannot be null");
        this.assertionRequest = zzaft.zza(credential);
    }

    @Override
    public void executeRpc() throws RemoteException {
        // Unlike CredentialSignInOperation, the request is sent together with user.zzckt(), tying
        // it to the current user.
        this.api.zza(this.user.zzckt(), this.assertionRequest, this.rpcCallback);
    }

    @Override
    public void onRpcComplete() {
        zzafx resultUser = zzafd.a(this.app, this.accountInfo);
        this.stateCallback.zza(this.tokenResponse, resultUser);
        deliverResult(new zzafu(resultUser));
    }
}
