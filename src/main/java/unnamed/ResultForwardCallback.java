package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.zzab;
import com.google.android.gms.games.Games.BaseGamesApiMethodImpl;
import com.google.android.gms.games.internal.AbstractGamesCallbacks;

/**
 * Forwards a status to a pending Games API method. zzbh passes a received Status to method.zzc.
 * zzqg first wraps a raw int code in a Status.
 */
public final class ResultForwardCallback extends AbstractGamesCallbacks {
    private final BaseGamesApiMethodImpl<Status> method;

    public ResultForwardCallback(BaseGamesApiMethodImpl<Status> method)
    {
        this.method = zzab.zzb(method, "Holder must not be null");
    }

    @Override
    public void zzbh(Status status)
    {
        method.zzc(status);
    }

    @Override
    public void zzqg(int status)
    {
        // Wrapping the int here lets both paths reach zzc with a Status.
        method.zzc(new Status(status));
    }
}
