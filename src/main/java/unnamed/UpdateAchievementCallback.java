/*
 * Completes a pending achievement update. zzj builds an UpdateAchievementResultImpl from the raw
 * int status and the achievement id, then sets it on the holder given at construction.
 */
package unnamed;

import com.google.android.gms.common.internal.zzab;
import com.google.android.gms.games.achievement.Achievements;
import com.google.android.gms.games.internal.AbstractGamesCallbacks;
import com.google.android.gms.internal.zzpr;

public final class UpdateAchievementCallback extends AbstractGamesCallbacks {
    private final zzpr.zzb<Achievements.UpdateAchievementResult> resultHolder;

    public UpdateAchievementCallback(zzpr.zzb<Achievements.UpdateAchievementResult> holder)
    {
        resultHolder = zzab.zzb(holder, "Holder must not be null");
    }

    @Override
    public void zzj(int status, String achievementId)
    {
        // The raw int is passed to the result unchanged; it is not wrapped in a Status here.
        resultHolder.setResult(new UpdateAchievementResultImpl(status, achievementId));
    }
}
