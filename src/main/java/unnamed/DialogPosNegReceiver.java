/*
 * One-shot broadcast receiver for a two-button dialog: it unregisters itself, reads the
 * DialogDetailsBean under "msg", and tells the listener whether the clicked button's text equals
 * the value given at construction.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.obrelia.common.util.bean.DialogDetailsBean;
import com.obrelia.common.util.listener.DialogPosNegBtnListener;
import com.obrelia.common.util.plugin.DialogPlugin;

public class DialogPosNegReceiver extends BroadcastReceiver{

		final DialogPlugin plugin;
		final DialogPosNegBtnListener btnListener;
		final String buttonValue;

		public DialogPosNegReceiver(DialogPlugin plugin,final DialogPosNegBtnListener btnListener,final String btnValue) {
			this.plugin = plugin;
			this.btnListener = btnListener;
			buttonValue = btnValue;
		}

		@Override
		public void onReceive(Context ctx, Intent intent) {
			try 
			{
				// Removal happens before any extras are read, so a broadcast that fails below
				// still leaves the receiver unregistered.
				ctx.unregisterReceiver(this);
				final DialogDetailsBean bean = (DialogDetailsBean) intent.getExtras().get("msg");

				if (null != btnListener && null != bean) {					
					// The comparison starts from the bean, so a null clicked value throws and is
					// logged below, while a null buttonValue just gives false.
					final boolean isEqual = bean.getButtonClicked().equals(buttonValue);
					btnListener.onButtonClick(isEqual);
				}
			} 
			catch (Exception e) 
			{
				DialogPlugin.logMessage("showInfoDialog() -> onReceive() - ### Exception on receiving broadcast: "+ e.getMessage());
				e.printStackTrace();
			}
		}

}
