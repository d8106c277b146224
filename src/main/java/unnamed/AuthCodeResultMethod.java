/*
 * Base for Games API calls whose result type is GetServerAuthCodeResult. When the framework asks
 * zzc for a result built from a bare status, the status is wrapped in an AuthCodeResult, which
 * holds no code.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.Games.GetServerAuthCodeResult;

public abstract class AuthCodeResultMethod extends Games.BaseGamesApiMethodImpl {
    AuthCodeResultMethod(GoogleApiClient client)
    {
        super(client);
    }

    public GetServerAuthCodeResult toAuthCodeResult(Status s)
    {
        return new AuthCodeResult(this, s);
    }

    @Override
    public Result zzc(Status s)
    {
        return toAuthCodeResult(s);
    }
}
