/*
 * Turns a reply to a zzot.zza player request into a GameManagerResult delivered through task.zzc.
 * A null response gives the bare status and no player id. A zzov response gives its player id,
 * request id and extra data. Any other response type gives status 13, and zzaa gives status 2103.
 */
package unnamed;

import com.google.android.gms.cast.games.GameManagerClient;
import com.google.android.gms.cast.internal.zzp;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzot;
import com.google.android.gms.internal.zzov;

public class PlayerRequestCallback implements zzp {
    final zzot owner;
    final zzot.zza task;

    public PlayerRequestCallback(zzot.zza task, zzot owner) {
        this.task = task;
        this.owner = owner;
    }

    @Override
    public void zza(long requestId, int status, Object response) {
        try {
            if (response == null) {
                // This branch reports the incoming requestId, while the full path below uses the
                // response's own request id.
                this.task.zzc(new GameManagerResultImpl(new Status(status, null, null), null, requestId, null));
                return;
            }
            zzov gameManagerResponse = (zzov) response;
            String playerId = gameManagerResponse.getPlayerId();
            // The player id is passed to zzot.a with the task's e only for status 0 and a non-null
            // id. A failed reply still carries the id in its result.
            if (status == 0 && playerId != null) {
                zzot.a(this.task.e, playerId);
            }
            this.task.zzc(new GameManagerResultImpl(new Status(status, gameManagerResponse.zzalt(), null), playerId, gameManagerResponse.getRequestId(), gameManagerResponse.getExtraMessageData()));
        } catch (ClassCastException e) {
            this.task.zzc((GameManagerClient.GameManagerResult) this.task.zzc(new Status(13)));
        }
    }

    @Override
    public void zzaa(long requestId) {
        this.task.zzc((GameManagerClient.GameManagerResult) this.task.zzc(new Status(2103)));
    }
}
