/*
 * Fetches account change events for one account name, starting from a given event index, over the
 * auth service binder, packaged as a BinderCall.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.auth.AccountChangeEvent;
import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.auth.AccountChangeEventsResponse;
import com.google.android.gms.auth.zzd;
import com.google.android.gms.internal.zzbq;

import java.io.IOException;
import java.util.List;

public final class AccountChangeEventsFetcher implements BinderCall {

    final String accountName;

    final int eventIndex;

    public AccountChangeEventsFetcher(String str, int i) {
        this.accountName = str;
        this.eventIndex = i;
    }

    public List<AccountChangeEvent> fetchEvents(IBinder binder) throws RemoteException, IOException {
        // Each call builds a new AccountChangeEventsRequest from both fields; the reply goes
        // through zzd.a, is cast to AccountChangeEventsResponse, and only its event list is
        // returned.
        return ((AccountChangeEventsResponse) zzd.a(zzbq.zza.zza(binder)
                .zza(new AccountChangeEventsRequest().setAccountName(this.accountName).setEventIndex(this.eventIndex)))).getEvents();
    }

    @Override
    public Object fromBinder(IBinder iBinder) throws RemoteException, IOException {
        return fetchEvents(iBinder);
    }
}
