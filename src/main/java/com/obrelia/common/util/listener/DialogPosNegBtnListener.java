/*
 * Callback handed one boolean telling which of two dialog buttons was clicked.
 */
package com.obrelia.common.util.listener;

public interface DialogPosNegBtnListener {
	void onButtonClick(boolean isOK);
}
