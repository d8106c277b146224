/*
 * Games API call that carries a game id. When the framework runs it, zza casts the client to
 * GamesClientImpl and calls zzb with the id and this op. The superclass turns a bare failure
 * status into an AuthCodeResult.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.internal.GamesClientImpl;

public final class LoadGameByIdOp extends AuthCodeResultMethod {
    final String gameId;

    public LoadGameByIdOp(GoogleApiClient client, String gameId)
    {
        super(client);
        this.gameId = gameId;
    }

    protected void loadGame(GamesClientImpl client) throws RemoteException
    {
        client.zzb(gameId, this);
    }

    @Override
    protected void zza(Api.zzb theClient) throws RemoteException
    {
        // A client of any other type makes this cast throw ClassCastException.
        loadGame((GamesClientImpl)theClient);
    }
}
