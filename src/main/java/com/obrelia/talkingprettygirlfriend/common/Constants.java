/*
 * Shared application constants: dialog button labels, page indexes for a two-screen layout, image
 * compression levels, timeouts in milliseconds, AI server addresses, and English and Spanish
 * phrase prefixes that come before a user's name.
 */
package com.obrelia.talkingprettygirlfriend.common;

import com.obrelia.common.util.access.Constant;

/**
 * Holds the application specific constants like dialog labels,
 * AI server urls and user input captures.
 */
public interface Constants extends Constant {
	public static final String EXIT = "Exit";
	public static final String CANCEL = "Cancel";
	public static final String INSTALL = "Install";
	public static final String EXIT_APP = "Exit App";
	public static final String OK = "Ok";

	// fragment page details
	public static final int NUMBER_OF_SCREENS = 2;
	/**
	 * Page indexes run from 0 to NUMBER_OF_SCREENS - 1, so 0 and 1 here.
	 */
	public static final int FRAGMENT_MAIN_PAGE = 0;
	public static final int FRAGMENT_EXTRAS_PAGE = 1;
	public static final String FRAGMENT_PAGE_NUM = "FRAGMENT_PAGE_NUM";

	/**
	 * These are the same two compression levels as in the access package's Constants.
	 */
	public static final int IMAGE_COMPRESS_DEFAULT = 1;
	public static final int IMAGE_COMPRESS_HIGH = 2;

	/**
	 * 20 * 1000 ms is 20 seconds.
	 */
	public static final int ACK_WAIT_TIME = 20 * 1000;

	public static final String ACKNOWLEDGMENT = "ack";

	// AI server response url
	public static final String AI_SERVER_URL_DEV = "http://192.168.0.4:8080/AIEngine/response";
	public static final String AI_SERVER_URL_PROD = "http://aiengine.example/AIEngine/response";

	// user input capture
	public static final String CAPTURE_USER_INPUT_1 = "i am ";
	/**
	 * Each prefix ends with a space, which stays part of the text.
	 */
	public static final String CAPTURE_USER_INPUT_2 = "call me ";
	public static final String CAPTURE_USER_INPUT_3 = "my name is ";
	public static final String CAPTURE_USER_INPUT_4 = "my name ";
	public static final String CAPTURE_USER_INPUT_5 = "soy ";
	public static final String CAPTURE_USER_INPUT_6 = "mi nombre es ";
	public static final String CAPTURE_USER_INPUT_7 = "Ll\u00e1mame ";

	/**
	 * 25 * 1000 ms, that is 25 seconds.
	 */
	int AUTO_FINISH_AVATAR_VIEW_TIME = 25 * 1000;

	int VOLUME_LOW = 7;
}
