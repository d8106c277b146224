/*
 * Builds the Games client for the Api framework. zza is the framework entry point: it casts the
 * untyped options to GamesOptions and delegates to createClient. createClient substitutes default
 * options when none are given and constructs a GamesClientImpl. getPriority reports a fixed value
 * of 1.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.zzg;
import com.google.android.gms.games.Games.GamesOptions;
import com.google.android.gms.games.internal.GamesClientImpl;

public abstract class GamesClientFactory extends Api.zza
{

    GamesClientFactory()
    {
    }

    public GamesClientImpl createClient(Context context, Looper looper, zzg settings, GamesOptions gamesOptions, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener)
    {
        if(gamesOptions == null)
        {
            // A null options argument is replaced with new GamesOptions(null), so GamesClientImpl
            // always receives a non-null options object.
            gamesOptions = new GamesOptions(null);
        }
        return new GamesClientImpl(context, looper, settings, gamesOptions, connectionCallbacks, onConnectionFailedListener);
    }

    @Override
    public int getPriority()
    {
        return 1;
    }

    @Override
    public Api.zze zza(Context context, Looper looper, zzg settings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener)
    {
        // The cast throws ClassCastException if obj is not a GamesOptions. A null obj passes the
        // cast and is replaced inside createClient.
        return createClient(context, looper, settings, (GamesOptions)obj, connectionCallbacks, onConnectionFailedListener);
    }
}
