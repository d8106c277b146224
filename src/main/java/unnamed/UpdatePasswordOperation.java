/*
 * Sends user.zzckt() and a new password through api.zzb, then gives the state callback the token
 * and a user rebuilt from the returned account info, and completes with no value.
 */
package unnamed;

import android.os.RemoteException;
import android.support.annotation.NonNull;

import com.google.android.gms.common.internal.zzab;
import com.google.android.gms.internal.zzafd;
import com.google.android.gms.internal.zzafs;

public final class UpdatePasswordOperation extends AuthOperation<Void, zzafs> {
    @NonNull
    private final String password;

    public UpdatePasswordOperation(@NonNull String password) {
        super(2);
        // zzab.zzh checks that the password is non-null and non-empty before the operation can
        // run.
        this.password = zzab.zzh(password, "password cannot be null or empty");
    }

    @Override
    public void executeRpc() throws RemoteException {
        this.api.zzb(this.user.zzckt(), this.password, this.rpcCallback);
    }

    @Override
    public void onRpcComplete() {
        this.stateCallback.zza(this.tokenResponse, zzafd.a(this.app, this.accountInfo));
        deliverEmptyResult();
    }
}
