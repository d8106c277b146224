/*
 * Exposes a zzl response as a DetectedActivityResult. It forwards the response's status and reads
 * the activity recognition result from the response each time a getter is called.
 */
package unnamed;

import com.google.android.gms.awareness.snapshot.DetectedActivityResult;
import com.google.android.gms.awareness.snapshot.internal.zzl;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.ActivityRecognitionResult;

class DetectedActivityResultImpl implements DetectedActivityResult {

    final DetectedActivityOperation owner;

    final zzl response;

    DetectedActivityResultImpl(DetectedActivityOperation detectedActivityOperation, zzl response) {
        this.owner = detectedActivityOperation;
        this.response = response;
    }

    @Override
    public Status getStatus() {
        return this.response.getStatus();
    }

    @Override
    public ActivityRecognitionResult getActivityRecognitionResult() {
        // Returns null when zzahi returns null; otherwise zzahi is called again to read the
        // recognition result.
        return this.response.zzahi() == null ? null : this.response.zzahi().getActivityRecognitionResult();
    }
}
