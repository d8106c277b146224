/*
 * Sends an email through api.zzd with no user, and on completion delivers an empty result without
 * touching the state callback or the token.
 */
package unnamed;

import android.os.RemoteException;
import android.support.annotation.NonNull;

import com.google.android.gms.common.internal.zzab;
import com.google.android.gms.internal.zzafs;

public final class SendPasswordResetOperation extends AuthOperation<Void, zzafs> {
    @NonNull
    private String email;

    public SendPasswordResetOperation(@NonNull String email) {
        super(4);
        // Only the email is needed; it is checked as non-null and non-empty before being stored.
        this.email = zzab.zzh(email, "email cannot be null or empty");
    }

    @Override
    public void executeRpc() throws RemoteException {
        this.api.zzd(this.email, this.rpcCallback);
    }

    @Override
    public void onRpcComplete() {
        deliverEmptyResult();
    }
}
