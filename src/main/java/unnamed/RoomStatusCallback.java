/*
 * Base for room status events built on zzpx. zza casts the listener to RoomStatusUpdateListener
 * and turns the DataHolder into a Room with GamesClientImpl.a. It then hands both to the
 * subclass's dispatchRoom.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;
import com.google.android.gms.internal.zzpx;

public abstract class RoomStatusCallback extends zzpx {
    RoomStatusCallback(DataHolder holder)
    {
        super(holder);
    }

    protected void dispatchHolder(RoomStatusUpdateListener listener, DataHolder holder)
    {
        dispatchRoom(listener, GamesClientImpl.a(holder));
    }

    protected abstract void dispatchRoom(RoomStatusUpdateListener listener, Room room);

    @Override
    protected void zza(Object obj, DataHolder holder)
    {
        // A listener of another type makes this cast throw ClassCastException.
        dispatchHolder((RoomStatusUpdateListener)obj, holder);
    }
}
