/*
 * Adapts the platform SharedElementCallback to an ActivityCompat21$SharedElementCallback21. Each
 * of the six overridden callbacks forwards its arguments unchanged to the delegate, and the two
 * that return values pass back the delegate's result as it is. The wrapper keeps no state beyond
 * the delegate, so the delegate sees the platform's calls in exactly the order they arrive.
 */
package unnamed;

import android.app.SharedElementCallback;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Parcelable;
import android.support.v4.app.ActivityCompat21$SharedElementCallback21;
import android.view.View;

import java.util.List;
import java.util.Map;

public class SharedElementCallbackWrapper extends SharedElementCallback {
    /**
     * Set once in the constructor and never null-checked, so a null delegate makes the first
     * callback throw NullPointerException.
     */
    private ActivityCompat21$SharedElementCallback21 delegate;

    public SharedElementCallbackWrapper(ActivityCompat21$SharedElementCallback21 delegate) {
        this.delegate = delegate;
    }

    @Override // android.app.SharedElementCallback
    public void onSharedElementStart(List<String> sharedElementNames, List<View> sharedElements, List<View> sharedElementSnapshots) {
        this.delegate.onSharedElementStart(sharedElementNames, sharedElements, sharedElementSnapshots);
    }

    @Override // android.app.SharedElementCallback
    public void onSharedElementEnd(List<String> sharedElementNames, List<View> sharedElements, List<View> sharedElementSnapshots) {
        this.delegate.onSharedElementEnd(sharedElementNames, sharedElements, sharedElementSnapshots);
    }

    @Override // android.app.SharedElementCallback
    public void onRejectSharedElements(List<View> rejectedSharedElements) {
        this.delegate.onRejectSharedElements(rejectedSharedElements);
    }

    @Override // android.app.SharedElementCallback
    public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
        this.delegate.onMapSharedElements(names, sharedElements);
    }

    @Override // android.app.SharedElementCallback
    public Parcelable onCaptureSharedElementSnapshot(View sharedElement, Matrix viewToGlobalMatrix, RectF screenBounds) {
        // The snapshot Parcelable comes solely from the delegate, and whatever it returns,
        // including null, goes back to the platform.
        return this.delegate.onCaptureSharedElementSnapshot(sharedElement, viewToGlobalMatrix, screenBounds);
    }

    @Override // android.app.SharedElementCallback
    public View onCreateSnapshotView(Context context, Parcelable snapshot) {
        return this.delegate.onCreateSnapshotView(context, snapshot);
    }
}
