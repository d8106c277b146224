/*
 * resolveTtsEngine asks first through a confirm dialog whose listener gets this resolver and the
 * activity. installTtsEngineFromMarket skips the question and opens the engine's market page at
 * once.
 */
package com.obrelia.talkingprettygirlfriend.util;

import android.app.Activity;

import com.obrelia.common.util.SingletonCommonUtil;
import com.obrelia.talkingprettygirlfriend.R;
import com.obrelia.talkingprettygirlfriend.view.DialogView;

import unnamed.MarketInstallDialogListener;

/**
 * Installs the text-to-speech engine from the market, asking first or at once.
 */
public class DependencyResolver {

	public void resolveTtsEngine(Activity activity) {
		new DialogView().showConfirmDialog(activity, activity.getString(R.string.tts_missing_title), activity.getString(R.string.market_install_msg),
				activity.getString(R.string.install_tts_btn), activity.getString(R.string.cancel_btn), new MarketInstallDialogListener(this, activity));
	}

	public void installTtsEngineFromMarket(Activity activity) {
		SingletonCommonUtil.openMarketPageForSVOXDownload(activity);
	}
}
