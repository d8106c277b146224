/*
 * Computes edges from the current X and Y of the object returned by a(), plus the given deltas. It
 * moves that object by setting the new left and top through setX and setY.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

import com.software.shell.viewmover.movers.ViewMover;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ViewBoundsMover extends ViewMover
{
    private static final Logger LOG = LoggerFactory.getLogger(ViewBoundsMover.class);

    public ViewBoundsMover(View view)
    {
        super(view);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    int a(float offsetDeltaX)
    {
        // The float sum is truncated toward zero, so X 10.7 plus 5 gives 15. b then adds the
        // width, so a width of 40 gives 55.
        return (int) (a().getX() + offsetDeltaX);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    void a(float offsetDeltaX, float newOffsetDeltaY)
    {
        // The left and top are computed before either is set, so the Y calculation reads the
        // position from before this move.
        float leftX = a(offsetDeltaX);
        float topY = c(newOffsetDeltaY);
        a().setX(leftX);
        a().setY(topY);

        LOG.trace("Updated view position: leftX = {}, topY = {}", leftX, topY);
    }

    @Override
    int b(float offsetDeltaX)
    {
        return a(offsetDeltaX) + a().getWidth();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    int c(float offsetDeltaY)
    {
        return (int) (a().getY() + offsetDeltaY);
    }

    @Override
    int d(float offsetDeltaY)
    {
        return c(offsetDeltaY) + a().getHeight();
    }
}
