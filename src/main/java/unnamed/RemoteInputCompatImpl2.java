/*
 * Implements RemoteInputCompatImpl by passing both reading and adding remote-input results, with
 * the arguments unchanged, to the static helpers of RemoteInputIntents.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.RemoteInput;

public class RemoteInputCompatImpl2 implements RemoteInputCompatImpl {

    @Override
    public Bundle getResultsFromIntent(Intent intent) {
        return RemoteInputIntents.getResultsFromIntent(intent);
    }

    @Override
    public void addResultsToIntent(RemoteInput[] inputs, Intent intent, Bundle bundle) {
        RemoteInputIntents.addResultsToIntent(inputs, intent, bundle);
    }
}
