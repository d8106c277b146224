/*
 * Animator listener that calls zznt.a with the click listener's controller once the fade ends, so
 * that call waits for the 400 ms animation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.gms.internal.zznt;

class FadeOutEndListener extends AnimatorListenerAdapter {
    final FadeOutClickListener clickListener;

    FadeOutEndListener(FadeOutClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        zznt.a(this.clickListener.controller);
    }
}
