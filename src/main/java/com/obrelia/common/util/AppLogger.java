/*
 * Static logging hook that takes a tag and a message string.
 */
package com.obrelia.common.util;

import com.obrelia.common.util.access.Constant;

public class AppLogger implements Constant {
	
	public static void log(String tag, String message) {
    }

}
