/*
 * Link in a chain of nodes, each carrying a PointF and a float.
 */
package unnamed;

import android.graphics.PointF;

public class PointNode {
    public PointF point;
    public PointNode next;
    public float value;

    public PointNode(PointNode next, float value, PointF point) {
        this.next = next;
        this.value = value;
        this.point = point;
    }
}
