/*
 * Base for drawing effects tied to one ActionButton: subclasses implement draw, and can query the
 * held button and whether its state is PRESSED.
 */
package unnamed;

import android.graphics.Canvas;

import com.software.shell.fab.ActionButton;

public abstract class ActionButtonEffect {

    private ActionButton button;

    ActionButtonEffect(ActionButton button) {
        this.button = button;
    }

    ActionButton getButton() {
        return button;
    }

    public abstract void draw(Canvas canvas);

    boolean isButtonPressed() {
        return getButton().getState() == ActionButton.State.PRESSED;
    }
}
