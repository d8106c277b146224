/*
 * Callback set receiving a loaded signal, default engine package name, data-availability flag and
 * language string.
 */
package com.obrelia.common.util.listener;

public interface TtsPropertyListener {
	public void propertyLoaded();
	public void getDefaultTtsEngine(String packageName);
	public void isTtsDataAvailable(boolean isAvailable);
	public void getTtsLang(String lang);
}
