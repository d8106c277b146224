/*
 * Base RemoteInputCompatImpl that forwards both calls, reading remote-input results from an Intent
 * and attaching results to one, straight to RemoteInputIntentHelper with no logic of its own.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.RemoteInput;

public class RemoteInputCompatImplBase implements RemoteInputCompatImpl {
    @Override
    public Bundle getResultsFromIntent(Intent intent) {
        return RemoteInputIntentHelper.getResultsFromIntent(intent);
    }

    @Override
    public void addResultsToIntent(RemoteInput[] remoteInputArr, Intent intent, Bundle bundle) {
        RemoteInputIntentHelper.addResultsToIntent(remoteInputArr, intent, bundle);
    }
}
