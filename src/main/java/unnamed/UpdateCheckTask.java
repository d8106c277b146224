/*
 * Background task that parses params[0] as a version code. It clears the plugin's update info when
 * that info or its notify message is null, then hands the resulting info, possibly null, to the
 * listener on the worker thread.
 */
package unnamed;

import android.os.AsyncTask;

import com.obrelia.common.util.listener.UpdateNotificationListener;
import com.obrelia.common.util.plugin.CheckForUpdateVerPlugin;
import com.obrelia.common.util.vo.UpdateNotificationVO;

public class UpdateCheckTask extends AsyncTask<String, Void, String>
{

    final CheckForUpdateVerPlugin plugin;
    final UpdateNotificationListener listener;

    public UpdateCheckTask(CheckForUpdateVerPlugin plugin, UpdateNotificationListener listener) {
        this.plugin = plugin;
        this.listener = listener;
    }

    @Override
    protected String doInBackground(String... params) {
        return checkForUpdate(params);
    }

    protected String checkForUpdate(String... params)
    {
        // Any exception, such as an absent or non-numeric params[0], is caught without logging,
        // and the listener is then not called.
        try {
            UpdateNotificationVO notificationVO = new UpdateNotificationVO();
            notificationVO.setVersionCode(Integer.parseInt(params[0]));
            notificationVO.setPackageName(CheckForUpdateVerPlugin.getPackageName(plugin));
            if (CheckForUpdateVerPlugin.getUpdateInfo(plugin) == null
                    || CheckForUpdateVerPlugin.getUpdateInfo(plugin).getNotifyMsg() == null)
                CheckForUpdateVerPlugin.setUpdateInfo(plugin, null);
            listener.responseReceived(CheckForUpdateVerPlugin.getUpdateInfo(plugin));
        } catch (Exception e) {
        }
        return null;
    }
}
