/*
 * Signs in with a custom token string, validated at construction as non-null and non-empty. On
 * completion the user built from the account info goes to the state callback and is then
 * delivered.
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

public final class CustomTokenSignInOperation extends AuthOperation<AuthResult, zzafs> {
    @NonNull
    private final String token;

    public CustomTokenSignInOperation(@NonNull String token) {
        super(2);
        // zzab.zzh returns the checked string, so validation and assignment happen in one step.
        this.token = zzab.zzh(token, "token cannot be null or empty");
    }

    @Override
    public void executeRpc() throws RemoteException {
        this.api.zzb(this.token, this.rpcCallback);
    }

    @Override
    public void onRpcComplete() {
        zzafx resultUser = zzafd.a(this.app, this.accountInfo);
        this.stateCallback.zza(this.tokenResponse, resultUser);
        deliverResult(new zzafu(resultUser));
    }
}
