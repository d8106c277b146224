/*
 * Pairs a status with the video capabilities reported for capture. It is built by
 * CaptureCapabilitiesCallback, and both fields are set once and never changed.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.video.VideoCapabilities;
import com.google.android.gms.games.video.Videos;

public final class CaptureCapabilitiesResult implements Videos.CaptureCapabilitiesResult {
    private final Status status;
    private final VideoCapabilities capabilities;

    CaptureCapabilitiesResult(Status status, VideoCapabilities capabilities)
    {
        this.status = status;
        // Stored without a null check, so getCapabilities returns whatever the callback received.
        this.capabilities = capabilities;
    }

    @Override
    public VideoCapabilities getCapabilities()
    {
        return capabilities;
    }

    @Override
    public Status getStatus()
    {
        return status;
    }
}
