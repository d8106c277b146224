package com.obrelia.common.util.listener;

/**
 * Generic completion callback; the result object may be null.
 */
public interface OnCompleteListener {
	/**
	 * Calls when specific operation is over
	 * @param result Optional result object
	 */
	void onComplete(Object result);
}
