/*
 * Bitmap load for a zznz controller: when the base task finishes, onPostExecute passes the result
 * to applyBitmap, which builds metadata from the controller and that bitmap and sets it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.android.gms.internal.zznw;
import com.google.android.gms.internal.zznz;

public class ArtworkLoadTask extends zznw {
    final zznz controller;

    public ArtworkLoadTask(zznz controller, Context context) {
        super(context);
        this.controller = controller;
    }

    protected void applyBitmap(Bitmap bitmap) {
        // A result counts only if this task is still what zznz.b returns for the controller, so a
        // replaced load discards its bitmap. A null bitmap still passes null to zznz.a but sets no
        // metadata.
        if (zznz.b(controller) == this) {
            zznz.a(controller, null);
            if (bitmap != null) {
                zznz.d(controller).setMetadata(zznz.a(zznz.c(controller), bitmap).build());
            }
        }
    }

    @Override
    protected void onPostExecute(Object obj) {
        applyBitmap((Bitmap) obj);
    }
}
