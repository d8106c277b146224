package com.obrelia.talkingprettygirlfriend.listener;

/**
 * holds the call back methods for backpress
 */
public interface OnBackPressedListener {
	/**
	 * Call back for backpress
	 */
	public void isAllow(boolean canBack);

}
