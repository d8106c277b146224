package com.obrelia.talkingprettygirlfriend.listener;

/**
 * Listener of options list.
 */
public interface OptionListListener {
	/**
	 * Listener method for when option is selected.
	 */
	public void optionSelected(String selectedOption);
	
	
	/**
	 * Listener method for clear.
	 */
	public void clear(); 
}
