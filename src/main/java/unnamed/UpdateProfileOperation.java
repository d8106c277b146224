/*
 * Sends user.zzckt() and a UserProfileChangeRequest through api.zza. It then updates the state
 * callback with the token and the user rebuilt from the returned account info, and completes with
 * no value.
 */
package unnamed;

import android.os.RemoteException;
import android.support.annotation.NonNull;

import com.google.android.gms.common.internal.zzab;
import com.google.android.gms.internal.zzafd;
import com.google.android.gms.internal.zzafs;
import com.google.firebase.auth.UserProfileChangeRequest;

public final class UpdateProfileOperation extends AuthOperation<Void, zzafs> {
    @NonNull
    private final UserProfileChangeRequest profileRequest;

    public UpdateProfileOperation(UserProfileChangeRequest request) {
        super(2);
        // zzab.zzb returns its checked argument, so the request is null-checked and stored in one
        // step.
        this.profileRequest = zzab.zzb(request, "request cannot be null");
    }

    @Override
    public void executeRpc() throws RemoteException {
        this.api.zza(this.user.zzckt(), this.profileRequest, this.rpcCallback);
    }

    @Override
    public void onRpcComplete() {
        this.stateCallback.zza(this.tokenResponse, zzafd.a(this.app, this.accountInfo));
        deliverEmptyResult();
    }
}
