/*
 * Base for room update events built on zzpx. zza casts the listener to RoomUpdateListener. The
 * DataHolder is converted to a Room with GamesClientImpl.a, and its status code is read, before
 * both go to dispatchRoomWithCode.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomUpdateListener;
import com.google.android.gms.internal.zzpx;

public abstract class RoomUpdateCallback extends zzpx {
    RoomUpdateCallback(DataHolder holder)
    {
        super(holder);
    }

    protected void dispatchHolder(RoomUpdateListener listener, DataHolder holder)
    {
        // The status code comes from the same holder that the Room is built from, so the two
        // always describe one reply.
        dispatchRoomWithCode(listener, GamesClientImpl.a(holder), holder.getStatusCode());
    }

    protected abstract void dispatchRoomWithCode(RoomUpdateListener listener, Room room, int statusCode);

    @Override
    protected void zza(Object obj, DataHolder holder)
    {
        dispatchHolder((RoomUpdateListener)obj, holder);
    }
}
