/*
 * Contract for reading RemoteInput results out of an intent and adding results for given
 * RemoteInputs to an intent.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.RemoteInput;

public interface RemoteInputCompatImpl {
    Bundle getResultsFromIntent(Intent intent);

    void addResultsToIntent(RemoteInput[] remoteInputs, Intent intent, Bundle results);
}
