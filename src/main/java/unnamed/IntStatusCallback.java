/*
 * Completes a request whose outcome is only an int status code. zzqm wraps the code in a new
 * Status and sets it on the holder given at construction.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.zzab;
import com.google.android.gms.games.internal.AbstractGamesCallbacks;
import com.google.android.gms.internal.zzpr;

public final class IntStatusCallback extends AbstractGamesCallbacks {
    private final zzpr.zzb<Status> resultHolder;

    public IntStatusCallback(zzpr.zzb<Status> holder)
    {
        resultHolder = zzab.zzb(holder, "Holder must not be null");
    }

    @Override
    public void zzqm(int status)
    {
        resultHolder.setResult(new Status(status));
    }
}
