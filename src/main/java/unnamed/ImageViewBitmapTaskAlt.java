/*
 * Bitmap load for a zzoc owner. The finished bitmap is passed to setImageBitmap on zzoc.b's object
 * only when it is non-null and zzf.zza accepts the owner's zzoc.a value against this task's uri.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.google.android.gms.cast.internal.zzf;
import com.google.android.gms.internal.zznw;
import com.google.android.gms.internal.zzoc;

public class ImageViewBitmapTaskAlt extends zznw {
    final zzoc owner;
    final Uri uri;

    public ImageViewBitmapTaskAlt(zzoc owner, Context context, Uri uri) {
        super(context);
        this.owner = owner;
        this.uri = uri;
    }

    protected void applyBitmapIfCurrent(Bitmap bitmap) {
        // The uri is captured at construction, so a load whose uri no longer passes the check is
        // discarded rather than applied.
        if (bitmap != null && zzf.zza(zzoc.a(this.owner), this.uri)) {
            zzoc.b(this.owner).setImageBitmap(bitmap);
        }
    }

    @Override
    protected void onPostExecute(Object obj) {
        applyBitmapIfCurrent((Bitmap) obj);
    }
}
