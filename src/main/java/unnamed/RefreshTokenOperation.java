/*
 * Exchanges a refresh token via api.zza, stores that same refresh token on the returned
 * tokenResponse, and hands it with the unchanged current user to the state callback. It then
 * delivers the access token.
 */
package unnamed;

import android.os.RemoteException;
import android.support.annotation.NonNull;

import com.google.android.gms.common.internal.zzab;
import com.google.android.gms.internal.zzafs;
import com.google.firebase.auth.GetTokenResult;

public final class RefreshTokenOperation extends AuthOperation<GetTokenResult, zzafs> {
    @NonNull
    private final String refreshToken;

    public RefreshTokenOperation(@NonNull String refreshToken) {
        super(1);
        this.refreshToken = zzab.zzh(refreshToken, "refresh token cannot be null");
    }

    @Override
    public void executeRpc() throws RemoteException {
        this.api.zza(this.refreshToken, this.rpcCallback);
    }

    @Override
    public void onRpcComplete() {
        // Set before the state callback receives tokenResponse.
        this.tokenResponse.zzqm(this.refreshToken);
        this.stateCallback.zza(this.tokenResponse, this.user);
        deliverResult(new GetTokenResult(this.tokenResponse.getAccessToken()));
    }
}
