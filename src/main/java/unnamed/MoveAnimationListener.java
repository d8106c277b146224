/*
 * Animation listener that acts only when an animation ends: it hands the X and Y deltas from the
 * moving parameters to the mover's two-argument a method.
 */
package unnamed;

import android.view.animation.Animation;

import com.software.shell.viewmover.configuration.MovingParams;
import com.software.shell.viewmover.movers.ViewMover;

public class MoveAnimationListener implements Animation.AnimationListener
{
    private final MovingParams params;
    final ViewMover mover;

    public MoveAnimationListener(ViewMover mover, MovingParams params)
    {
        this.mover = mover;
        this.params = params;
    }

    /**
     * The start and repeat callbacks do nothing, so the deltas are applied once, after the last
     * frame.
     */
    @Override
    public void onAnimationStart(Animation track)
    {
    }

    @Override
    public void onAnimationEnd(Animation track)
    {
        mover.a(params.getXAxisDelta(), params.getYAxisDelta());
    }

    @Override
    public void onAnimationRepeat(Animation track)
    {
    }
}
