/*
 * Click handler that dismisses a zznt controller. On API 16 and up it fades alpha to 0 over 400
 * ms, and FadeOutEndListener calls zznt.a afterwards; older versions call zznt.a at once.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.os.Build;
import android.view.View;

import com.google.android.gms.internal.zznt;

public class FadeOutClickListener implements View.OnClickListener {
    final zznt controller;

    public FadeOutClickListener(zznt controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        if (Build.VERSION.SDK_INT >= 16) {
            // Animates the overlay's "alpha" to 0.
            ObjectAnimator oa = ObjectAnimator.ofFloat(controller, "alpha", new float[]{0.0f});
            oa.setDuration(400).addListener(new FadeOutEndListener(this));
            oa.start();
            // Returning here keeps the immediate zznt.a call for older devices only.
            return;
        }
        zznt.a(controller);
    }
}
