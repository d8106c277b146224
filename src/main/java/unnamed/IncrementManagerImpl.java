/*
 * Event increment manager bound to one games client. Each zzbja call creates a new
 * EventIncrementCacheImpl for the stored client; no cache instance is kept here.
 */
package unnamed;

import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.internal.events.EventIncrementCache;
import com.google.android.gms.games.internal.events.EventIncrementManager;

public class IncrementManagerImpl extends EventIncrementManager {
    final GamesClientImpl gamesClient;

    public IncrementManagerImpl(GamesClientImpl gamesClient)
    {
        super();
        this.gamesClient = gamesClient;
    }

    @Override
    public EventIncrementCache zzbja()
    {
        // A new cache is returned on every call, so calling this twice gives two separate
        // instances.
        return new EventIncrementCacheImpl(gamesClient);
    }
}
