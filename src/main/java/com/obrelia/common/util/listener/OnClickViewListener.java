/*
 * Callback handed an arbitrary Object describing the view that was clicked.
 */
package com.obrelia.common.util.listener;

public interface OnClickViewListener {
	void onClick(Object info);
}
