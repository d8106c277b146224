/*
 * Pairs a status with whether capture is available. CaptureAvailableCallback builds it from the
 * raw reply, and both values are fixed at construction.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.video.Videos;

public final class CaptureAvailableResult implements Videos.CaptureAvailableResult {
    private final Status status;
    private final boolean available;

    CaptureAvailableResult(Status status, boolean available)
    {
        this.status = status;
        this.available = available;
    }

    @Override
    public Status getStatus()
    {
        return status;
    }

    @Override
    public boolean isAvailable()
    {
        return available;
    }
}
