package com.obrelia.common.util.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The title of a screen, inflated from XML.
 */
public class TitleTextView extends TextView {

	/**
	 * Only the XML constructor exists, so it can't be built from a context alone.
	 */
	public TitleTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
