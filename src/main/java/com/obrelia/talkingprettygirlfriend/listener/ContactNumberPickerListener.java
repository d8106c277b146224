package com.obrelia.talkingprettygirlfriend.listener;

/**
 * Listener of contact number picker.
 */
public interface ContactNumberPickerListener {

	/**
	 * This is called when a contact should be picked from a dialog.
	 */
	public void pickContactDialog();

	/**
	 * Listener method for positive feedback.
	 */
	public void onPositiveFeedback(String option);

	/**
	 * Listener method for negative feedback.
	 */
	public void onNegativeFeedback();

}
