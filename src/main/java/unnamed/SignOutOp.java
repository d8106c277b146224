/*
 * Sign-out Games API call. When the framework runs it, zza casts the client to GamesClientImpl and
 * calls zzh with this op. Its result is the bare Status, from StatusResultMethod.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.GamesClientImpl;

public final class SignOutOp extends StatusResultMethod {
    public SignOutOp(GoogleApiClient client)
    {
        super(client);
    }

    protected void signOut(GamesClientImpl client) throws RemoteException
    {
        client.zzh(this);
    }

    @Override
    protected void zza(Api.zzb theClient) throws RemoteException
    {
        // A different client type makes this cast throw ClassCastException.
        signOut((GamesClientImpl)theClient);
    }
}
