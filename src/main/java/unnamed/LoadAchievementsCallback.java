/*
 * Completes a pending load-achievements request. zzh wraps the returned DataHolder in a
 * LoadAchievementsResultImpl and sets it on the result holder passed at construction.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.zzab;
import com.google.android.gms.games.achievement.Achievements;
import com.google.android.gms.games.internal.AbstractGamesCallbacks;
import com.google.android.gms.internal.zzpr;

public final class LoadAchievementsCallback extends AbstractGamesCallbacks {
    private final zzpr.zzb<Achievements.LoadAchievementsResult> resultHolder;

    public LoadAchievementsCallback(zzpr.zzb<Achievements.LoadAchievementsResult> holder)
    {
        resultHolder = zzab.zzb(holder, "Holder must not be null");
    }

    @Override
    public void zzh(DataHolder holder)
    {
        // Ownership of the DataHolder moves to the result; this callback keeps no reference to it.
        resultHolder.setResult(new LoadAchievementsResultImpl(holder));
    }
}
