package com.obrelia.talkingprettygirlfriend.listener;

/**
 * Listener of Options Text pickup dialog.
 */
public interface OptionsTextPickupDialogListener {

	/**
	 * Listener method for positive feedback.
	 */
	public void positiveFeedback(final String text, final String option);

	/**
	 * Listener method for negative feedback.
	 */
	public void negativeFeedback();

}
