package com.obrelia.talkingprettygirlfriend.listener;

/**
 * holds the call back methods for number picker
 */
public interface NumberPickerListener {
	/**
	 * Call back for number changes
	 */
	public void onChange(final int number);

	/**
	 * Call back on finish
	 */
	public void onFinish(final int number);

}
