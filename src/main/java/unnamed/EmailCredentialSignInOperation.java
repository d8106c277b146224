/*
 * Sends the email and password of an EmailAuthCredential together with user.zzckt(). It then turns
 * the returned account info into the user handed to the state callback and delivered as an
 * AuthResult.
 */
package unnamed;

import android.os.RemoteException;
import android.support.annotation.NonNull;

import com.google.android.gms.common.internal.zzab;
import com.google.android.gms.internal.zzafd;
import com.google.android.gms.internal.zzafs;
import com.google.android.gms.internal.zzafu;
import com.google.android.gms.internal.zzafx;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.EmailAuthCredential;

public final class EmailCredentialSignInOperation extends AuthOperation<AuthResult, zzafs> {
    @NonNull
    private final EmailAuthCredential emailCredential;

    public EmailCredentialSignInOperation(@NonNull EmailAuthCredential credential) {
        super(2);
        // Only the null check is made here; the email and password are read from the credential
        // when executeRpc runs, not at construction.
        this.emailCredential = zzab.zzb(credential, "credential cannot be null");
    }

    @Override
    public void executeRpc() throws RemoteException {
        this.api.zza(this.emailCredential.getEmail(), this.emailCredential.getPassword(), this.user.zzckt(), this.rpcCallback);
    }

    @Override
    public void onRpcComplete() {
        zzafx resultUser = zzafd.a(this.app, this.accountInfo);
        this.stateCallback.zza(this.tokenResponse, resultUser);
        deliverResult(new zzafu(resultUser));
    }
}
