/*
 * Reads the running app's package name and version code once per instance, then starts an
 * UpdateCheckTask with that version code as a string. The static accessors expose the cached
 * package name and let an update result be stored on, and read from, a given instance.
 */
package com.obrelia.common.util.plugin;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.obrelia.common.util.access.Constant;
import com.obrelia.common.util.listener.UpdateNotificationListener;
import com.obrelia.common.util.vo.UpdateNotificationVO;

import unnamed.UpdateCheckTask;

public class CheckForUpdateVerPlugin implements Constant {

	private UpdateNotificationVO updateInfo = null;
    /**
     * -1 means the version is not yet read; if the lookup fails it stays -1, so the task receives
     * "-1" and the lookup is retried on the next call.
     */
    private int versionCode = -1;
    private String packageName = null;

    // Accessors used by the update check task
    public static UpdateNotificationVO setUpdateInfo(CheckForUpdateVerPlugin plugin, UpdateNotificationVO updateInfo)
    {
    	// Returns the stored object so a caller can store and use it in one expression.
    	plugin.updateInfo = updateInfo;
    	return updateInfo;
    }

    public static String getPackageName(CheckForUpdateVerPlugin plugin)
    {
    	return plugin.packageName;
    }

    public static UpdateNotificationVO getUpdateInfo(CheckForUpdateVerPlugin plugin)
    {
    	return plugin.updateInfo;
    }
    
    /**
	 * Checks the availability of updated version of current application
	 * @param context - Reference of any Activity
	 * @param updateNotificationListener - Reference of your listener to implement the response
	 */
	public void checkForUpdatedVersion(Context context, UpdateNotificationListener updateNotificationListener)
	{			
		// With a null listener nothing happens, not even the version lookup.
		if(updateNotificationListener != null)
		{							
	        if(versionCode == -1)
	        {
	        	try 
	        	{
	        		packageName = context.getPackageName();
	        		PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
	        		versionCode = packageInfo.versionCode;					
				} 
	        	catch (PackageManager.NameNotFoundException e) 
				{
					e.printStackTrace();
				}        	
	        }
	        
			// A new task is built on every call and given the version code as its only argument.
			UpdateCheckTask updateTask = new UpdateCheckTask(this, updateNotificationListener);
			updateTask.execute(String.valueOf(versionCode));			
		}					
	}

	/**
	 * Currently does nothing
	 * @param context
	 */
	public void showUpdatedVerScreenIfAvailable(Context context)
	{
	}
}
