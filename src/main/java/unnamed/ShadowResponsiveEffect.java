/*
 * Shadow effect that grows the button's shadow radius while the button is pressed and shrinks it
 * back once released, one 0.5 step per draw. Each draw writes the current radius into the shadow
 * layer of the button's paint.
 */
package unnamed;

import android.graphics.Canvas;

import com.software.shell.fab.ActionButton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ShadowResponsiveEffect extends ActionButtonEffect {

    private static final Logger LOG = LoggerFactory.getLogger(ShadowResponsiveEffect.class);

    private float radius;

    public ShadowResponsiveEffect(ActionButton button) {
        super(button);
        initRadius();
    }

    private void initRadius() {
        radius = getButton().getShadowRadius();
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    @Override
    public void draw(Canvas canvas) {
        // The radius is stepped before the shadow layer is set, so this frame's paint gets the
        // updated value.
        updateRadius();
        getButton().getPaint().setShadowLayer(radius,
        getButton().getShadowXOffset(),
        getButton().getShadowYOffset(),
        getButton().getShadowColor());

        LOG.trace("Drawn the next Shadow Responsive Effect step");
    }

    void updateRadius() {

        // With a default radius of 10 the cap is 17.5, reached after 15 pressed draws; each step
        // in either direction also calls the invalidator's b.
        if (isButtonPressed() && radius < getMaxRadius()) {
            radius += 0.5f;
            getButton().getInvalidator().b();
        } else if (!isButtonPressed() && radius > getDefaultRadius()) {
            radius -= 0.5f;
            getButton().getInvalidator().b();
        } else if(!isButtonPressed()){
            radius = getButton().getShadowRadius();
        }

        LOG.trace("Updated Shadow Responsive Effect current radius to: {}", radius);
    }

    float getDefaultRadius() {
        return getButton().getShadowRadius();
    }

    public float getMaxRadius() {
        return getDefaultRadius() * 1.75f;
    }
}
