/*
 * Callback handed an arbitrary Object standing for the newly shown page.
 */
package com.obrelia.common.util.listener;

public interface OnPageChangeListener {
	void onPageChanged(Object newPage);
}
