/*
 * Task that sends a game message for a player by calling zzot.a with the player id, request type
 * 6, the extra JSON data and this task's zzalq callback.
 */
package unnamed;

import com.google.android.gms.internal.zzot;

import org.json.JSONObject;

public class SendGameMessageTask extends zzot.zza {
    final JSONObject data;
    final zzot owner;
    final String playerId;

    public SendGameMessageTask(zzot owner, String playerId, JSONObject extraMessageData) {
        super(owner);
        this.owner = owner;
        this.playerId = playerId;
        this.data = extraMessageData;
    }

    @Override
    public void execute() {
        zzot.a(this.owner, this.playerId, 6, this.data, zzalq());
    }
}
