/*
 * Completes a pending invite update through zzbe. It wraps the received DataHolder in the same
 * InviteUpdateResultImpl type that InviteUpdateCallback builds, and sets it on the stored holder.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.zzab;
import com.google.android.gms.games.internal.AbstractGamesCallbacks;
import com.google.android.gms.games.social.Social;
import com.google.android.gms.internal.zzpr;

public final class SocialInviteCallback extends AbstractGamesCallbacks {
    private final zzpr.zzb<Social.InviteUpdateResult> resultHolder;

    public SocialInviteCallback(zzpr.zzb<Social.InviteUpdateResult> holder)
    {
        resultHolder = zzab.zzb(holder, "Holder must not be null");
    }

    @Override
    public void zzbe(DataHolder holder)
    {
        resultHolder.setResult(new InviteUpdateResultImpl(holder));
    }
}
