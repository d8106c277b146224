/*
 * Turns a reply to a zzot.zzc task into a GameManagerInstanceResult and delivers it through
 * task.zzc. A zzov response passes when its state is missing or zzf.zza accepts the receiver's
 * version against "1.0.0". Otherwise the task fails with status 2150, and the message names both
 * versions.
 */
package unnamed;

import com.google.android.gms.cast.games.GameManagerClient;
import com.google.android.gms.cast.internal.zzf;
import com.google.android.gms.cast.internal.zzp;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.zzot;
import com.google.android.gms.internal.zzou;
import com.google.android.gms.internal.zzov;

import java.util.Locale;

public class GameManagerInstanceCallback implements zzp {
    final zzot owner;
    final zzot.zzc task;

    public GameManagerInstanceCallback(zzot.zzc task, zzot owner) {
        this.task = task;
        this.owner = owner;
    }

    @Override
    public void zza(long requestId, int status, Object response) {
        try {
            // With no response body, the result carries only the status code and the client from
            // zzot.zzc.a.
            if (response == null) {
                this.task.zzc(new GameManagerInstanceResultImpl(new Status(status, null, null), zzot.zzc.a(this.task)));
                return;
            }
            zzov gameManagerResponse = (zzov) response;
            zzou gameManagerState = gameManagerResponse.zzalx();
            if (gameManagerState == null || zzf.zza("1.0.0", gameManagerState.getVersion())) {
                this.task.zzc(new GameManagerInstanceResultImpl(new Status(status, gameManagerResponse.zzalt(), null), zzot.zzc.a(this.task)));
                return;
            }
            zzot.a(this.task.b, (zzou) null);
            this.task.zzc((GameManagerClient.GameManagerInstanceResult) this.task.zzc(new Status(2150, String.format(Locale.ROOT, "Incorrect Game Manager SDK version. Receiver: %s Sender: %s", gameManagerState.getVersion(), "1.0.0"))));
        } catch (ClassCastException e) {
            this.task.zzc((GameManagerClient.GameManagerInstanceResult) this.task.zzc(new Status(13)));
        }
    }

    @Override
    public void zzaa(long requestId) {
        this.task.zzc((GameManagerClient.GameManagerInstanceResult) this.task.zzc(new Status(2103)));
    }
}
