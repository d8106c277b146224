package com.obrelia.talkingprettygirlfriend.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes image resources to bitmaps, shrunk by the compression factor given (1 keeps the size,
 * 2 halves each side, and so on).
 */
public class Converter {

	private final int compression;

	public Converter(int compression) {
		this.compression = compression;
	}

	public Bitmap convertToBitmap(Context context, int drawableResId) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		// inSampleSize below 1 decodes at full size, and the decoder may round others down to a
		// power of 2, so 3 acts as 2.
		options.inSampleSize = compression;
		return BitmapFactory.decodeResource(context.getResources(), drawableResId, options);
	}
}
