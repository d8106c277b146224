package unnamed;

import android.hardware.Camera;

import com.google.android.gms.vision.CameraSource;

/**
 * Camera.PictureCallback implementation that forwards the taken picture to a
 * {@link CameraSource.PictureCallback} and restarts the camera preview afterwards.
 */
public class CameraSourcePictureCallback implements Camera.PictureCallback
{

    /**
     * Callback that receives the picture data, may be null.
     */
    private CameraSource.PictureCallback pictureCallback;

    /**
     * Camera source whose preview is restarted after a picture was taken.
     */
    final CameraSource source;

    /**
     * Constructor.
     *
     * @param source Camera source owning this callback
     */
    private CameraSourcePictureCallback(CameraSource source)
    {
        this.source = source;
    }

    /**
     * The access argument is never read; it only gives this public constructor a signature
     * distinct from the private one.
     */
    public CameraSourcePictureCallback(CameraSource source, CameraSourceAccess access)
    {
        this(source);
    }

    /**
     * Sets the PictureCallback that receives the picture data.
     *
     * @param sourcePictureCallback CameraSourcePictureCallback instance to update
     * @param pictureCallback CameraSource.PictureCallback implementation
     *
     * @return CameraSource.PictureCallback implementation instance
     */
    public static CameraSource.PictureCallback setPictureCallback(CameraSourcePictureCallback sourcePictureCallback, CameraSource.PictureCallback pictureCallback)
    {
        // Passing null clears the target, after which onPictureTaken only restarts the preview.
        sourcePictureCallback.pictureCallback = pictureCallback;

        return pictureCallback;
    }

    /**
     * Override for the Camera.PictureCallback#onPictureTaken(byte[], Camera) method
     *
     * @param data The value as byte[] passed to this method
     * @param camera The value as Camera passed to this method
     */
    @Override
    public void onPictureTaken(byte[] data, Camera camera)
    {
        // trigger picture callback if defined
        if (pictureCallback != null)
        {
            // The forward runs before the preview restart, so the callback sees the data while the
            // preview is still stopped.
            pictureCallback.onPictureTaken(data);
        }

        // trigger preview after taking a picture
        synchronized (CameraSource.a(source))
        {
            // Checked under the same lock as the restart so the camera cannot be released between
            // the null check and startPreview.
            if (CameraSource.b(source) != null)
            {
                CameraSource.b(source).startPreview();
            }
        }

    }

}
