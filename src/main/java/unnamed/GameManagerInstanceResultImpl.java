/*
 * Immutable value pairing a Status with a GameManagerClient. Both are stored as given, with no
 * null checks, and the getters return them unchanged.
 */
package unnamed;

import com.google.android.gms.cast.games.GameManagerClient;
import com.google.android.gms.common.api.Status;

public final class GameManagerInstanceResultImpl implements GameManagerClient.GameManagerInstanceResult {
    private final GameManagerClient client;
    private final Status status;

    public GameManagerInstanceResultImpl(Status status, GameManagerClient gameManagerClient) {
        this.status = status;
        this.client = gameManagerClient;
    }

    @Override
    public GameManagerClient getGameManagerClient() {
        return this.client;
    }

    @Override
    public Status getStatus() {
        return this.status;
    }
}
