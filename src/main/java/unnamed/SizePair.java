package unnamed;

import android.hardware.Camera;

import com.google.android.gms.common.images.Size;

/**
 * Stores a preview size and an optional picture size. The picture size is null
 * when no picture size was supplied.
 */
public class SizePair {

    private Size primarySize;
    /**
     * Stays null unless a picture size was passed to the constructor; callers of getSecondarySize
     * must handle null.
     */
    private Size secondarySize;

    /**
     * Constructor.
     *
     * @param previewSize Preview size
     * @param pictureSize Picture size, may be null
     */
    public SizePair(Camera.Size previewSize, Camera.Size pictureSize)
    {
        // The preview size is required; a null previewSize throws here.
        primarySize = new Size(previewSize.width, previewSize.height);

        if (pictureSize != null)
        {
            secondarySize = new Size(pictureSize.width, pictureSize.height);
        }
    }

    /**
     * This is a getter method which will return the value stored in {@link SizePair#primarySize}
     *
     * @return Size
     */
    public Size getPrimarySize() {
        return primarySize;
    }

    /**
     * This is a getter method which will return the value stored in {@link SizePair#secondarySize}
     *
     * @return Size
     */
    public Size getSecondarySize() {
        return secondarySize;
    }

}
