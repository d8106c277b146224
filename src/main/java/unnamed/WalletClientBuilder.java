/*
 * Builds the Wallet API client for a GoogleApiClient connection. The overridden zza casts the
 * untyped options to Wallet.WalletOptions, which throws for any other type, and delegates to
 * buildClient. buildClient passes the context, looper, connection info and callbacks to a new
 * zzael, together with the options' environment, theme and the value from Wallet.WalletOptions.a.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.zzg;
import com.google.android.gms.internal.zzael;
import com.google.android.gms.wallet.Wallet;

public final class WalletClientBuilder extends Api.zza {

    public WalletClientBuilder() {}

    @Override
    public final Api.zze zza(Context context, Looper looper, zzg connectionInfo, Object options, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
        return buildClient(context, looper, connectionInfo, (Wallet.WalletOptions) options, callbacks, listener);
    }

    public final zzael buildClient(Context context, Looper looper, zzg connectionInfo, Wallet.WalletOptions options, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
        // Null options are replaced by new WalletOptions(null), so the field reads that follow
        // never dereference null.
        if (options == null) {
            options = new Wallet.WalletOptions(null);
        }
        return new zzael(context, looper, connectionInfo, callbacks, listener, options.environment, options.theme, Wallet.WalletOptions.a(options));
    }
}
