package com.obrelia.common.util.plugin;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

/**
 * Various network features - like, isInternetOn, Wifi Status, 
 * 
 * 
 *
 */
public class NetworkPlugin {

	/**
	 * @param context - pass context
	 * @return A boolean value, which is true if internet is on else, false.
	 * 
	 * The method checks for the state of two connections first Wi-Fi and then 
	 * Mobile network, if either of them are on then it returns true else, false.
	 * 
	 * It's won't check for if your connection has active internet service, when your 
	 * connection might be on but it doesn't means that you have internet service. 
	 */
	public final boolean isInternetOn(Context context) {
		try {
			ConnectivityManager connec = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			
			// Wi-Fi is tested first, and CONNECTING counts as on. getNetworkInfo returns null for
			// a type the device lacks; the exception is caught and gives false.
			if (connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTING ||
					connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED ||
					connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED ||
					connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTING ) {
				return true;
			} else if (connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.DISCONNECTED ||
					connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.DISCONNECTED ) {
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * @param context - pass context
	 * @return A boolean value, which is true if wi-fi is on else, false.
	 * 
	 * The method checks whether wi-fi is on.
	 */
	public boolean isWifiConnected(Context context) {
		WifiManager wifiManager = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);
		// Reports whether the Wi-Fi radio is enabled, not whether it has joined a network.
		return wifiManager.isWifiEnabled();
	}

	/**
	 * @param context - pass context
	 * @return A boolean value, which is true if airplane mode is on else, false.
	 * 
	 * The method checks whether Airplane Mode is on.
	 */
	public boolean isAirplaneMode(Context context) {
		try {
			// A missing setting defaults to 0, meaning off. Any exception also gives false.
			return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
		} catch (Exception e){
			e.printStackTrace();
		}
		return false;
	}
}
