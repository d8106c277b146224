/*
 * Completes a pending invite update request. zzba wraps the received DataHolder in an
 * InviteUpdateResultImpl and sets it on the holder, which was stored at construction.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.zzab;
import com.google.android.gms.games.internal.AbstractGamesCallbacks;
import com.google.android.gms.games.social.Social;
import com.google.android.gms.internal.zzpr;

public final class InviteUpdateCallback extends AbstractGamesCallbacks {
    private final zzpr.zzb<Social.InviteUpdateResult> resultHolder;

    public InviteUpdateCallback(zzpr.zzb<Social.InviteUpdateResult> holder)
    {
        resultHolder = zzab.zzb(holder, "Holder must not be null");
    }

    @Override
    public void zzba(DataHolder holder)
    {
        // The DataHolder is handed to the result object and is not released here.
        resultHolder.setResult(new InviteUpdateResultImpl(holder));
    }
}
