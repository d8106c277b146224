package com.obrelia.talkingprettygirlfriend.listener;

/**
 * holds the call back methods for contact numbers
 */
public interface ContactNumberListener {
	/**
	 * Call back for get contact details
	 */
	public void getContactDetails(String number, String name);

	/**
	 * Call back for whether the contact is saved
	 */
	public void isSavedContact(boolean isSavedContact);

}
