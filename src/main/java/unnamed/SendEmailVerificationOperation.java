/*
 * Sends user.zzckt() and an email through api.zza. It then passes the user rebuilt from the
 * returned account info to the state callback and completes with no value.
 */
package unnamed;

import android.os.RemoteException;
import android.support.annotation.NonNull;

import com.google.android.gms.common.internal.zzab;
import com.google.android.gms.internal.zzafd;
import com.google.android.gms.internal.zzafs;

public final class SendEmailVerificationOperation extends AuthOperation<Void, zzafs> {
    @NonNull
    private final String email;

    public SendEmailVerificationOperation(String email) {
        super(2);
        // The parameter is unannotated, but zzab.zzh still requires it to be non-null and
        // non-empty.
        this.email = zzab.zzh(email, "email cannot be null or empty");
    }

    @Override
    public void executeRpc() throws RemoteException {
        this.api.zza(this.user.zzckt(), this.email, this.rpcCallback);
    }

    @Override
    public void onRpcComplete() {
        this.stateCallback.zza(this.tokenResponse, zzafd.a(this.app, this.accountInfo));
        deliverEmptyResult();
    }
}
