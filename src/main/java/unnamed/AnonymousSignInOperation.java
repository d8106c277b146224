/*
 * Auth operation whose RPC takes only the callback; it then builds a user from the account info
 * and gives it, with the token, to the state callback before delivering it.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.zzafd;
import com.google.android.gms.internal.zzafs;
import com.google.android.gms.internal.zzafu;
import com.google.android.gms.internal.zzafx;
import com.google.firebase.auth.AuthResult;

public final class AnonymousSignInOperation extends AuthOperation<AuthResult, zzafs> {
    public AnonymousSignInOperation() {
        super(2);
    }

    @Override
    public void executeRpc() throws RemoteException {
        this.api.zza(this.rpcCallback);
    }

    @Override
    public void onRpcComplete() {
        // The third argument is true here, the same slot RefreshUserOperation fills from
        // user.isAnonymous().
        zzafx resultUser = zzafd.a(this.app, this.accountInfo, true);
        this.stateCallback.zza(this.tokenResponse, resultUser);
        deliverResult(new zzafu(resultUser));
    }
}
