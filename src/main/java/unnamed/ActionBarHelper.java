/*
 * Finds, by reflection, the ActionBar methods that set the up indicator and its content
 * description. When either lookup fails, it instead keeps the ImageView beside the home view, if
 * there is one.
 */
package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.lang.reflect.Method;

class ActionBarHelper {

    public Method setHomeAsUpIndicatorMethod;

    public Method setHomeActionContentDescriptionMethod;

    public ImageView upIndicatorView;

    ActionBarHelper(Activity activity) {
        try {
            this.setHomeAsUpIndicatorMethod = ActionBar.class.getDeclaredMethod("setHomeAsUpIndicator", Drawable.class);
            // If only this lookup fails, the first method stays set and the fallback still runs.
            this.setHomeActionContentDescriptionMethod = ActionBar.class.getDeclaredMethod("setHomeActionContentDescription", int.class);
        } catch (NoSuchMethodException e) {
            // Without these methods, look for the up indicator image next to the home view.
            View home = activity.findViewById(android.R.id.home);
            if (home != null) {
                ViewGroup parent = (ViewGroup) home.getParent();
                // Only a parent with exactly two children is searched.
                if (parent.getChildCount() == 2) {
                    View first = parent.getChildAt(0);
                    View second = parent.getChildAt(1);
                    // The first child is the candidate unless it is the home view, in which case
                    // the second child is.
                    if (first.getId() != android.R.id.home) {
                        second = first;
                    }
                    if (second instanceof ImageView) {
                        this.upIndicatorView = (ImageView) second;
                    }
                }
            }
        }
    }
}
