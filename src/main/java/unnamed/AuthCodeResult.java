/*
 * Result for a server auth code request that carries only a status; no code value is stored.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.Games;

class AuthCodeResult implements Games.GetServerAuthCodeResult {
    final Status status;
    final AuthCodeResultMethod owner;

    AuthCodeResult(AuthCodeResultMethod owner, Status status)
    {
        this.owner = owner;
        this.status = status;
    }

    @Override
    public String getCode()
    {
        // Returns null whatever the status is, so callers must look at getStatus.
        return null;
    }

    @Override
    public Status getStatus()
    {
        return status;
    }
}
