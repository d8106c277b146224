/*
 * Requests a token for an account and scope over the auth service binder. It returns the TokenData
 * from the reply, or turns the reply's Error text into an exception.
 */
package unnamed;

import android.accounts.Account;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.TokenData;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.auth.zzd;
import com.google.android.gms.internal.zzbq;
import com.google.android.gms.internal.zznk;

import java.io.IOException;

public final class AuthTokenFetcher implements BinderCall {

    final Account account;
    final Bundle mExtras;

    final String scope;

    public AuthTokenFetcher(Account account, String str, Bundle bundle) {
        this.account = account;
        this.scope = str;
        this.mExtras = bundle;
    }

    public TokenData fetchToken(IBinder binder) throws RemoteException, GoogleAuthException, IOException {
        Bundle bundle = (Bundle) zzd.a(zzbq.zza.zza(binder).zza(this.account, this.scope, this.mExtras));
        // When tokenDetails yields TokenData the call ends here, and the error keys are read only
        // otherwise.
        TokenData tokenData = TokenData.zzd(bundle, "tokenDetails");
        if (tokenData != null) {
            return tokenData;
        }
        String string = bundle.getString("Error");
        Intent intent = (Intent) bundle.getParcelable("userRecoveryIntent");
        // zznk.zzfy maps the Error text, and the two checks below choose the exception type, tried
        // in order.
        zznk error = zznk.zzfy(string);
        if (zznk.zza(error)) {
            // The recovery intent comes from userRecoveryIntent and is null if the reply holds
            // none.
            throw new UserRecoverableAuthException(string, intent);
        }
        if (zznk.zzb(error)) {
            throw new IOException(string);
        }
        // An error that matches neither check becomes a plain GoogleAuthException.
        throw new GoogleAuthException(string);
    }

    @Override
    public Object fromBinder(IBinder iBinder) throws RemoteException, GoogleAuthException, IOException {
        return fetchToken(iBinder);
    }
}
