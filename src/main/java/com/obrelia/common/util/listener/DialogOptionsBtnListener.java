/*
 * Callback handed the selected option string when a dialog button is clicked.
 */
package com.obrelia.common.util.listener;

public interface DialogOptionsBtnListener {
	void onButtonClicked(String selectedOption);
}
