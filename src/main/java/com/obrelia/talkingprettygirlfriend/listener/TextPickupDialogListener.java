package com.obrelia.talkingprettygirlfriend.listener;

/**
 * Listener of Text pickup dialog.
 */
public interface TextPickupDialogListener {

	/**
	 * Listener method for positive feedback.
	 */
	public void positiveFeedback(final String text);

	/**
	 * Listener method for negative feedback.
	 */
	public void negativeFeedback();

}
