package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.gms.vision.text.Text;
import com.google.android.gms.vision.text.internal.client.BoundingBoxParcel;

/**
 * Utility class to return geometric information about Vision objects
 */
public final class GeometryUtils {

    /**
     * Finds a rectangle that fully contains the supplied text element.
     *
     * @param text Text values
     *
     * @return Rect
     */
    public static Rect getBoundingRect(Text text)
    {
        // The extremes start inverted so the first corner point replaces them. With no corner
        // points the Rect keeps these values, with left greater than right.
        int left = Integer.MAX_VALUE;
        int top = Integer.MAX_VALUE;
        int right = Integer.MIN_VALUE;
        int bottom = Integer.MIN_VALUE;

        for (Point p : text.getCornerPoints())
        {
            left = Math.min(left, p.x);
            right = Math.max(right, p.x);
            top = Math.min(top, p.y);
            bottom = Math.max(bottom, p.y);
        }

        return new Rect(left, top, right, bottom);
    }

    /**
     * Converts a BoundingBoxParcel to an array of four corner points.
     *
     * The points are in the order of:
     *
     * <p>
     * -------- <br>
     * |0    1| <br>
     * |3    2| <br>
     * --------
     *
     * @param box BoundingBoxParcel
     *
     * @return Point[]
     */
    public static Point[] toCornerPoints(BoundingBoxParcel box)
    {
        Point[] result = new Point[4];
        // aFL is the rotation in degrees about corner 0; at 0 degrees sin is 0 and cos is 1,
        // giving an axis-aligned box.
        double sinA = Math.sin(Math.toRadians(box.aFL));
        double cosA = Math.cos(Math.toRadians(box.aFL));

        // Compute corner 0
        result[0] = new Point(box.left, box.top);

        // Compute corner 1
        result[1] = new Point((int) (box.left + box.width * cosA), (int) (box.top + box.width * sinA));

        // Compute corner 2 and corner 3
        result[2] = new Point((int) (result[1].x - box.height * sinA), (int) (result[1].y + box.height * cosA));

        // Corner 3 is corner 0 shifted by the vector from corner 1 to corner 2, which closes the
        // parallelogram. With a 10 by 5 box at angle 0 from (0,0), corner 3 is (0,5).
        result[3] = new Point((result[0].x + (result[2].x - result[1].x)), (result[0].y + (result[2].y - result[1].y)));

        return result;
    }

}
