/*
 * Setup step for a zzot game manager. It registers a GameMessageCallback on the owner's namespace,
 * then runs zzot.c and zzot.d, and finally sends a request with code 1100 tied to this task's
 * zzalq callback.
 */
package unnamed;

import com.google.android.gms.cast.games.GameManagerClient;
import com.google.android.gms.internal.zzot;

import java.io.IOException;

public class GameManagerInitTask extends zzot.zzc {
    final zzot owner;

    public GameManagerInitTask(zzot owner, GameManagerClient gameManagerClient) {
        super(owner, gameManagerClient);
        this.owner = owner;
    }

    @Override
    public void execute() {
        try {
            zzot.b(owner).setMessageReceivedCallbacks(zzot.a(this.owner), owner.getNamespace(), new GameMessageCallback(this));
        } catch (IOException | IllegalStateException e) {
            zzalq().zza(-1, 8, null);
            return;
        }
        zzot.c(owner);
        zzot.d(owner);
        zzot.a(owner, null, 1100, null, zzalq());
    }
}
