/*
 * Listener registered by GameManagerInitTask. Each incoming message string goes to the task's zzot
 * owner through zzgj; the device and namespace are ignored.
 */
package unnamed;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;

class GameMessageCallback implements Cast.MessageReceivedCallback {
    final GameManagerInitTask owner;

    GameMessageCallback(GameManagerInitTask task) {
        this.owner = task;
    }

    @Override
    public void onMessageReceived(CastDevice castDevice, String namespace, String message) {
        this.owner.owner.zzgj(message);
    }
}
