/*
 * Runs a Google sign-in. On a connected client it gets zzk storage for the client's context and
 * sends the options to the service with a SignInCallback, which stores any returned account and
 * completes this operation.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.internal.zzc;
import com.google.android.gms.auth.api.signin.internal.zzd;
import com.google.android.gms.auth.api.signin.internal.zzh;
import com.google.android.gms.auth.api.signin.internal.zzk;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class SignInOperation extends GoogleSignInBaseOperation {
    /**
     * SignInCallback also reads this when it stores a returned account.
     */
    final GoogleSignInOptions options;
    final zzc signInApi;

    public SignInOperation(zzc helper, GoogleApiClient googleApiClient, GoogleSignInOptions options) {
        super(helper, googleApiClient);
        this.signInApi = helper;
        this.options = options;
    }

    /**
     * A result built from a bare Status carries no account.
     */
    protected GoogleSignInResult createResult(Status status) {
        return new GoogleSignInResult(null, status);
    }

    protected void doSignIn(zzd client) throws RemoteException {
        // Storage is fetched from the client's context before the request is sent and is handed to
        // the callback.
        zzk storage = zzk.zzbc(client.getContext());
        ((zzh) client.zzarw()).zza(new SignInCallback(this, storage), this.options);
    }

    @Override
    protected void zza(Api.zzb client) throws RemoteException {
        doSignIn((zzd) client);
    }

    @Override
    protected Result zzc(Status status) {
        return createResult(status);
    }
}
