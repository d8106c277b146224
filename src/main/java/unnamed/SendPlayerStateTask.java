/*
 * Task that maps a player state through PlayerStateConverter.toRequestType and sends the mapped
 * request type, the player id and the extra data through zzot.a.
 */
package unnamed;

import com.google.android.gms.internal.zzot;

import org.json.JSONObject;

public class SendPlayerStateTask extends zzot.zza {
    final JSONObject data;
    final zzot owner;
    final String playerId;
    final int state;

    public SendPlayerStateTask(zzot owner, int playerState, String playerId, JSONObject extraMessageData) {
        super(owner);
        this.owner = owner;
        this.state = playerState;
        this.playerId = playerId;
        this.data = extraMessageData;
    }

    @Override
    public void execute() {
        int playerState = PlayerStateConverter.toRequestType(this.state);
        // A mapped value of 0 means the state is unsupported. The callback then gets -1 and 2001,
        // the state is logged, and no request is sent.
        if (playerState == 0) {
            zzalq().zza(-1, 2001, null);
            zzot.a().zzf("sendPlayerRequest for unsupported playerState: %d", this.state);
            return;
        }
        zzot.a(this.owner, this.playerId, playerState, this.data, zzalq());
    }
}
