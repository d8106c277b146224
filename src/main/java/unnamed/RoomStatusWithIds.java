/*
 * Room status event that also carries a list of ids. The ids array is copied into a list at
 * construction. Each dispatch passes the room and that same list to the subclass's
 * dispatchRoomWithIds.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;

import java.util.ArrayList;

public abstract class RoomStatusWithIds extends RoomStatusCallback {
    private final ArrayList<String> ids = new ArrayList<String>();

    RoomStatusWithIds(DataHolder holder, String[] ids)
    {
        super(holder);
        // A null ids array throws NullPointerException here. An empty array gives an empty list.
        int length = ids.length;
        for(int i = 0; i < length; i++) {
            this.ids.add(ids[i]);
        }
    }

    @Override
    protected void dispatchRoom(RoomStatusUpdateListener listener, Room room)
    {
        // The same list instance is passed on each dispatch, so changes made by a subclass stay in
        // it.
        dispatchRoomWithIds(listener, room, ids);
    }

    protected abstract void dispatchRoomWithIds(RoomStatusUpdateListener listener, Room room, ArrayList<String> ids);
}
