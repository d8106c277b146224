package com.obrelia.talkingprettygirlfriend.common;

/**
 * Holds the application access
 */
public class Access {
	/**
	 * This is shared mutable state with no synchronisation, so every caller sees the same value.
	 */
	public static String textToSpeachText = null;
	public static boolean isMute = false;
}
