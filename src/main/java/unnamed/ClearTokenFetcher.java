/*
 * Asks the auth service, over the binder, to clear one token with extras, as a BinderCall that
 * throws GoogleAuthException on failure.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.zzd;
import com.google.android.gms.internal.zzbq;

import java.io.IOException;

public final class ClearTokenFetcher implements BinderCall {

    final Bundle extras;

    final String token;

    public ClearTokenFetcher(String str, Bundle bundle) {
        this.token = str;
        this.extras = bundle;
    }

    public Void clearToken(IBinder binder) throws RemoteException, GoogleAuthException, IOException {
        Bundle bundle = (Bundle) zzd.a(zzbq.zza.zza(binder).zza(this.token, this.extras));
        String string = bundle.getString("Error");
        // Success rests on booleanResult alone. A reply without that key reads as false and
        // throws, using the Error text, which may be null, as the message.
        if (!bundle.getBoolean("booleanResult")) {
            throw new GoogleAuthException(string);
        }
        return null;
    }

    @Override
    public Object fromBinder(IBinder iBinder) throws RemoteException, GoogleAuthException, IOException {
        return clearToken(iBinder);
    }
}
