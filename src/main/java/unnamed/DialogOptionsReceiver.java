/*
 * One-shot broadcast receiver for an options dialog: on its first broadcast it unregisters itself,
 * reads a DialogDetailsBean from the "msg" extra and passes the clicked button to the listener, if
 * both are present.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.obrelia.common.util.bean.DialogDetailsBean;
import com.obrelia.common.util.listener.DialogOptionsBtnListener;
import com.obrelia.common.util.plugin.DialogPlugin;

public class DialogOptionsReceiver extends BroadcastReceiver{
		final DialogPlugin plugin;
		final DialogOptionsBtnListener btnListener;
		
		public DialogOptionsReceiver(DialogPlugin plugin,final DialogOptionsBtnListener btnListener) {
			this.plugin = plugin;
			this.btnListener = btnListener;
		}

		@Override
		public void onReceive(Context ctx, Intent intent) {
			
			try 
			{
				// Unregistering comes first, so the receiver is removed even when reading the
				// extras afterwards throws.
				ctx.unregisterReceiver(this);
				final DialogDetailsBean bean =(DialogDetailsBean) intent.getExtras().get("msg");

				if (null != btnListener && null != bean) {
					btnListener.onButtonClicked(bean.getButtonClicked());
				}
			} 
			catch (Exception e)
			{
				// A missing extras bundle or a "msg" value of another type lands here and is only
				// logged, and the listener is not called.
				DialogPlugin.logMessage("showOptionsListDialog() -> onReceive() - ### Exception on receiving broadcast: "+ e.getMessage());
			}
		}

}
