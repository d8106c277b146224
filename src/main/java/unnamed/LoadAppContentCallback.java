/*
 * Completes a pending app content load. zza receives an array of DataHolders, wraps the whole
 * array in one LoadAppContentResultImpl, and sets that result on the stored holder.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.zzab;
import com.google.android.gms.games.appcontent.AppContents;
import com.google.android.gms.games.internal.AbstractGamesCallbacks;
import com.google.android.gms.internal.zzpr;

public final class LoadAppContentCallback extends AbstractGamesCallbacks {
    private final zzpr.zzb<AppContents.LoadAppContentResult> resultHolder;

    public LoadAppContentCallback(zzpr.zzb<AppContents.LoadAppContentResult> holder)
    {
        resultHolder = zzab.zzb(holder, "Holder must not be null");
    }

    @Override
    public void zza(DataHolder holders[])
    {
        // The array is passed as is, so each holder in it ends up in the single result.
        resultHolder.setResult(new LoadAppContentResultImpl(holders));
    }
}
