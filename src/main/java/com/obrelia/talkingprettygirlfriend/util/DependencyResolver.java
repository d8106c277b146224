package com.obrelia.talkingprettygirlfriend.util;

import android.app.Activity;

import com.obrelia.common.util.SingletonCommonUtil;

/**
 * Installs the text-to-speech engine from the market.
 */
public class DependencyResolver {

	public void installTtsEngineFromMarket(Activity activity) {
		SingletonCommonUtil.openMarketPageForSVOXDownload(activity);
	}
}
