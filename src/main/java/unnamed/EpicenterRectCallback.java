/*
 * Transition epicenter callback that derives a Rect from the view's epicenter on first use and
 * caches it for later calls.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v4.app.FragmentTransitionCompat21;
import android.transition.Transition;

public final class EpicenterRectCallback extends Transition.EpicenterCallback {
    private Rect epicenterRect;
    final FragmentTransitionCompat21.EpicenterView view;

    public EpicenterRectCallback(FragmentTransitionCompat21.EpicenterView view) {
        this.view = view;
    }

    @Override
    public Rect onGetEpicenter(Transition transition) {
        // Once a non-null Rect is cached it is reused even if view.epicenter changes. While
        // epicenter is null, null is returned and the next call tries again.
        if (this.epicenterRect == null && this.view.epicenter != null) {
            this.epicenterRect = FragmentTransitionCompat21.b(this.view.epicenter);
        }
        return this.epicenterRect;
    }
}
