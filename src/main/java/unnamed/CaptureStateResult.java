/*
 * Pairs a status with the capture state converted from the reply bundle. CaptureStateCallback
 * builds it, and both fields are final and returned unchanged.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.video.CaptureState;
import com.google.android.gms.games.video.Videos;

public final class CaptureStateResult implements Videos.CaptureStateResult {
    private final Status status;
    private final CaptureState captureState;

    CaptureStateResult(Status status, CaptureState captureState)
    {
        this.status = status;
        this.captureState = captureState;
    }

    @Override
    public CaptureState getCaptureState()
    {
        return captureState;
    }

    @Override
    public Status getStatus()
    {
        return status;
    }
}
