package unnamed;

import android.content.Context;
import android.view.View;

/**
 * The view that the avatar's visualizer lays over the avatar.
 */
public class AvatarOverlayView extends View {

	/**
	 * Only the code constructor exists, so this view can't be inflated from XML.
	 */
	public AvatarOverlayView(Context context) {
		super(context);
	}
}
