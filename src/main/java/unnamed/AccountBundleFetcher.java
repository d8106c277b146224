/*
 * Fetches a Bundle for one account over the auth service binder, packaged as a BinderCall.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.auth.zzd;
import com.google.android.gms.internal.zzbq;

import java.io.IOException;

public final class AccountBundleFetcher implements BinderCall {

    final Account account;

    public AccountBundleFetcher(Account account) {
        this.account = account;
    }

    public Bundle fetchBundle(IBinder binder) throws RemoteException, IOException {
        // The binder is wrapped by zzbq.zza.zza and queried with the account, and the reply passes
        // through zzd.a before the cast to Bundle.
        return (Bundle) zzd.a(zzbq.zza.zza(binder).zza(this.account));
    }

    @Override
    public Object fromBinder(IBinder iBinder) throws RemoteException, IOException {
        return fetchBundle(iBinder);
    }
}
