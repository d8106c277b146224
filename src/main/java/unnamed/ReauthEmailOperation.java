/*
 * Re-authenticates with email and password through api.zzd, the call EmailSignInOperation uses. It
 * adopts the returned user only when its uid equals the current user's, ignoring case; a mismatch
 * delivers zzafz.zzclz() as a failure and leaves the state callback untouched.
 */
package unnamed;

import android.os.RemoteException;
import android.support.annotation.NonNull;

import com.google.android.gms.common.internal.zzab;
import com.google.android.gms.internal.zzafd;
import com.google.android.gms.internal.zzafs;
import com.google.android.gms.internal.zzafx;
import com.google.android.gms.internal.zzafz;

public final class ReauthEmailOperation extends AuthOperation<Void, zzafs> {
    @NonNull
    private final String email;
    @NonNull
    private final String password;

    public ReauthEmailOperation(@NonNull String email, @NonNull String password) {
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
        // Only accept the result when it belongs to the current user
        if (this.user.getUid().equalsIgnoreCase(resultUser.getUid())) {
            this.stateCallback.zza(this.tokenResponse, resultUser);
            // Success carries no value: the result type is Void, so deliverEmptyResult follows the
            // state update.
            deliverEmptyResult();
            return;
        }
        deliverFailure(zzafz.zzclz());
    }
}
