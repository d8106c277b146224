package unnamed;

import android.hardware.Camera;

import com.google.android.gms.vision.CameraSource;

/**
 * Camera.ShutterCallback implementation that forwards the shutter event to a
 * {@link CameraSource.ShutterCallback}.
 */
public class CameraSourceShutterCallback implements Camera.ShutterCallback
{

    /**
     * Callback that receives the shutter event, may be null.
     */
    private CameraSource.ShutterCallback shutterCallback;


    /**
     * Camera source owning this callback.
     */
    final CameraSource source;

    /**
     * Constructor.
     *
     * @param source Camera source owning this callback
     */
    private CameraSourceShutterCallback(CameraSource source)
    {
        this.source = source;
    }

    /**
     * The access argument is never read; it only gives this public constructor a signature
     * distinct from the private one.
     */
    public CameraSourceShutterCallback(CameraSource source, CameraSourceAccess access)
    {
        this(source);
    }

    /**
     * Sets the ShutterCallback that receives the shutter event.
     *
     * @param sourceShutterCallback CameraSourceShutterCallback instance to update
     * @param shutterCallback CameraSource.ShutterCallback implementation
     *
     * @return CameraSource.ShutterCallback implementation instance
     */
    public static CameraSource.ShutterCallback setShutterCallback(CameraSourceShutterCallback sourceShutterCallback, CameraSource.ShutterCallback shutterCallback)
    {
        // Passing null clears the target, after which onShutter does nothing.
        sourceShutterCallback.shutterCallback = shutterCallback;

        return shutterCallback;
    }

    /**
     * Override for the Camera.ShutterCallback#onShutter() method
     */
    @Override
    public void onShutter()
    {
        // trigger shutter callback if defined
        if (shutterCallback != null)
        {
            // Runs on whatever thread the camera delivers the shutter event on, so the forwarded
            // callback must not assume the UI thread.
            shutterCallback.onShutter();
        }
    }

}
