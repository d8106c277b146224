/*
 * View that starts invisible and draws one circle centred in the square formed by its shorter
 * side. For example, a 200 by 300 view gets centre (100, 100) and radius 100 minus the value
 * RippleBackground.a gives for the background.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import com.skyfishjy.library.RippleBackground;

public class RippleCircleView extends View {
	final RippleBackground background;
	
	public RippleCircleView(RippleBackground background, Context context) {
		super(context);
		this.background = background;
		setVisibility(View.INVISIBLE);
	}

	@Override
	protected void onDraw(Canvas canvas){
		int centerWidth = Math.min(getWidth(), getHeight()) / 2;
		canvas.drawCircle(centerWidth, centerWidth, centerWidth - RippleBackground.a(background), RippleBackground.b(background));
	}
}
