/*
 * Checks internet availability through a NetworkPlugin created on first use.
 */
package com.obrelia.talkingprettygirlfriend.util;

import android.content.Context;

import com.obrelia.common.util.plugin.NetworkPlugin;

public class Utility {
	private NetworkPlugin networkPlugin;

	public boolean isInternetAvailable(Context mContext) {
		return getNetworkPlugin().isInternetOn(mContext);

	}

	private NetworkPlugin getNetworkPlugin() {
		// If construction throws, the field stays null and the next call tries again.
		if (networkPlugin == null) {
			try {
				networkPlugin = new NetworkPlugin();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return networkPlugin;
	}

}
