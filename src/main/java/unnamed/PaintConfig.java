package unnamed;

import android.graphics.Paint;

/**
 * Holds a paint with size and corner radius; every field starts at its default.
 */
public class PaintConfig {
    public Paint paint;
    public int height;
    public int width;
    public float cornerRadius;

    private PaintConfig() {
    }

    // The listener argument only tells this constructor apart from the private one.
    public PaintConfig(FadeOutClickListener marker) {
        this();
    }

}
