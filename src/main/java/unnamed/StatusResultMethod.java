/*
 * Base for Games API calls whose result is the Status itself. zzc returns the given status
 * unchanged through toStatus.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.Games;

public abstract class StatusResultMethod extends Games.BaseGamesApiMethodImpl {
    StatusResultMethod(GoogleApiClient client)
    {
        super(client);
    }

    public Status toStatus(Status s)
    {
        return s;
    }

    @Override
    public Result zzc(Status s)
    {
        return toStatus(s);
    }
}
