/*
 * Click handler that starts the component from zzod.b, using the Activity returned by get() on the
 * owner's zzod.a reference.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.internal.zzod;

public class LaunchActivityClickListener implements View.OnClickListener {
    final zzod owner;

    public LaunchActivityClickListener(zzod owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Activity activity = (Activity) zzod.a(this.owner).get();
        // When the reference yields null, the click does nothing.
        if (activity != null) {
            Intent intent = new Intent();
            intent.setComponent(zzod.b(this.owner));
            activity.startActivity(intent);
        }
    }
}
