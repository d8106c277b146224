/*
 * Replaces every scroll's duration with durationAnim. With the default, a 100-pixel and a
 * 1000-pixel scroll both take 250 ms.
 */
package com.obrelia.common.util.util;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * A Scroller whose every scroll lasts the duration set, whatever the distance.
 */
public class FixedSpeedScroller extends Scroller {

	private int durationAnim = 250;

	public FixedSpeedScroller(Context context, Interpolator interpolator) {
		super(context, interpolator);
	}

	public void setDurationAnim(int durationAnim) {
		this.durationAnim = durationAnim;
	}

	@Override
	public void startScroll(int startX, int startY, int dx, int dy, int duration) {
		// The caller's duration is dropped; setDurationAnim is the only way to change it, and only
		// scrolls started after that call use the new value.
		super.startScroll(startX, startY, dx, dy, durationAnim);
	}

	@Override
	public void startScroll(int startX, int startY, int dx, int dy) {
		super.startScroll(startX, startY, dx, dy, durationAnim);
	}
}
