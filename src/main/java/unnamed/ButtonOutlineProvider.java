/*
 * Gives a view an oval outline whose bounds are fixed when the provider is built; getOutline
 * ignores the view passed in and always uses the stored edges.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.software.shell.fab.ActionButton;

public class ButtonOutlineProvider extends ViewOutlineProvider {
	final ActionButton button;
	final int left, top, right, bottom;
	
	public ButtonOutlineProvider(ActionButton button, int left, int top, int right, int bottom)
	{
		this.button = button;
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}
	
	@Override
	public void getOutline(View view, Outline outline) {
		outline.setOval(left, top, right, bottom);
	}
}
