/*
 * Result of cancelling a turn-based match. It pairs the status with the id of the match concerned.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

public final class CancelMatchResult implements TurnBasedMultiplayer.CancelMatchResult {
    private final Status status;
    private final String matchId;

    CancelMatchResult(Status status, String matchId)
    {
        this.status = status;
        // Both values are stored exactly as given, with no null check, and are never changed
        // afterwards.
        this.matchId = matchId;
    }

    @Override
    public String getMatchId()
    {
        return matchId;
    }

    @Override
    public Status getStatus()
    {
        return status;
    }
}
