/*
 * Sends an email and password through api.zzc with no current-user argument. It then builds the
 * user from the returned account info, passes it with the token to the state callback, and
 * delivers it.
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

public final class EmailPasswordSignInOperation extends AuthOperation<AuthResult, zzafs> {
    @NonNull
    private String email;
    @NonNull
    private String password;

    public EmailPasswordSignInOperation(@NonNull String email, @NonNull String password) {
        super(2);
        this.email = zzab.zzh(email, "email cannot be null or empty");
        this.password = zzab.zzh(password, "password cannot be null or empty");
    }

    @Override
    public void executeRpc() throws RemoteException {
        // Takes the same arguments as EmailSignInOperation and ReauthEmailOperation, but goes
        // through api.zzc rather than api.zzd.
        this.api.zzc(this.email, this.password, this.rpcCallback);
    }

    @Override
    public void onRpcComplete() {
        zzafx resultUser = zzafd.a(this.app, this.accountInfo);
        this.stateCallback.zza(this.tokenResponse, resultUser);
        deliverResult(new zzafu(resultUser));
    }
}
