/*
 * Sends an email and password through api.zzd, the same call ReauthEmailOperation makes. On
 * completion it adopts the returned user with no uid check, passing it with the token to the state
 * callback before delivering it.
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

public final class EmailSignInOperation extends AuthOperation<AuthResult, zzafs> {
    @NonNull
    private String email;
    @NonNull
    private String password;

    public EmailSignInOperation(String email, String password) {
        super(2);
        this.email = zzab.zzh(email, "email cannot be null or empty");
        this.password = zzab.zzh(password, "password cannot be null or empty");
    }

    @Override
    public void executeRpc() throws RemoteException {
        this.api.zzd(this.email, this.password, this.rpcCallback);
    }

    @Override
    public void onRpcComplete() {
        zzafx resultUser = zzafd.a(this.app, this.accountInfo);
        this.stateCallback.zza(this.tokenResponse, resultUser);
        deliverResult(new zzafu(resultUser));
    }
}
