/*
 * Callback set for a task's start, integer percentage progress, completion and error message.
 */
package com.obrelia.common.util.listener;

public interface ProgressListener {
	void onStart();
	void onProgress(int percentage);
	void onComplete();
	void onError(String error);
}
