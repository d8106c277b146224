/*
 * Holds one lazily created instance of each utility plugin, plus the system AudioManager, in
 * static fields that static getters hand out. Each getter creates its object on the first call and
 * returns that same object afterward, so every caller shares it. Most getters are synchronized on
 * the class, so two threads cannot both see null and build two objects. Getters that take a
 * Context pass it only to the constructor, so the context from the first call is the one kept.
 * destroyAllInstances resets three of the fields, so the next getter call for them builds new
 * objects.
 */
package com.obrelia.common.util;

import android.content.Context;
import android.media.AudioManager;

import com.obrelia.common.util.access.Constant;
import com.obrelia.common.util.plugin.AudioManagerPlugin;
import com.obrelia.common.util.plugin.BackupRestoreFilePlugin;
import com.obrelia.common.util.plugin.CheckForUpdateVerPlugin;
import com.obrelia.common.util.plugin.DBBackupRestorePlugin;
import com.obrelia.common.util.plugin.DialogPlugin;
import com.obrelia.common.util.plugin.FileSearchPlugin;
import com.obrelia.common.util.plugin.NetworkPlugin;
import com.obrelia.common.util.plugin.NotificationBarPlugin;
import com.obrelia.common.util.plugin.TextToSpeechFilePlugin;
import com.obrelia.common.util.plugin.TextToSpeechPlugin;
import com.obrelia.common.util.plugin.VibratorPlugin;

/**
 * Abstract class that contains instances of application level utility
 * classes which are created only once, on first use.
 */
public abstract class CommonUtil implements Constant {
	
	/**
	 * Filled from the context of the first getAudioManagerInstance call and then reused.
	 */
	private static AudioManager audioManager;
	private static VibratorPlugin vibratorPlugin;
	private static CheckForUpdateVerPlugin checkForUpdateVerPlugin;
	private static DialogPlugin dialogPlugin;
	private static NotificationBarPlugin notificationBarPlugin;
	private static BackupRestoreFilePlugin backupRestoreFilePlugin;
	private static DBBackupRestorePlugin dbBackupRestorePlugin;
	private static TextToSpeechPlugin textToSpeechPlugin;
	private static AudioManagerPlugin audioManagerPlugin;
	private static TextToSpeechFilePlugin textToSpeechFilePlugin;
	private static FileSearchPlugin fileSearchPlugin;
	private static NetworkPlugin networkPlugin;
	
	/**
	 * Needs no context to create; isInternetAvailable in the subclass goes through this shared
	 * instance.
	 */
	public final synchronized static NetworkPlugin getNetworkPluginInstance(){
		if(networkPlugin == null){
			networkPlugin = new NetworkPlugin();
		}
		return networkPlugin;
	}
	
	/**
	 * Once the plugin exists, a context given on later calls is ignored.
	 */
	public final synchronized static VibratorPlugin getVibratorInstance(final Context context){
		if(vibratorPlugin == null){
			vibratorPlugin = new VibratorPlugin(context);
		}
		return vibratorPlugin;
	}
	
	public final synchronized static DialogPlugin getDialogPluginInstance(){
		if(dialogPlugin == null){
			dialogPlugin = new DialogPlugin();
		}
		return dialogPlugin;
	}
	
	public final synchronized static CheckForUpdateVerPlugin getCheckForUpdateVerPluginInstance(){
		if(checkForUpdateVerPlugin == null){
			checkForUpdateVerPlugin = new CheckForUpdateVerPlugin();
		}
		return checkForUpdateVerPlugin;
	}
	
	public final synchronized static NotificationBarPlugin getNotificationBarPlugin(){ 
		if(notificationBarPlugin == null){
			notificationBarPlugin = new NotificationBarPlugin();
		}
		return notificationBarPlugin;
	}
	
	public final synchronized static BackupRestoreFilePlugin getBackupRestoreFileInstance(final Context context){ 
		if(backupRestoreFilePlugin == null){
			backupRestoreFilePlugin = new BackupRestoreFilePlugin(context); 
		}
		return backupRestoreFilePlugin;
	}
	
	public final synchronized static DBBackupRestorePlugin getDbBackupRestorePluginInstance(final Context context){ 
		if(dbBackupRestorePlugin == null){
			dbBackupRestorePlugin = new DBBackupRestorePlugin(context); 
		}
		return dbBackupRestorePlugin;
	}
	
	public final synchronized static TextToSpeechPlugin getTextToSpeechPluginInstance(final Context context){ 
		if(textToSpeechPlugin == null){
			textToSpeechPlugin = new TextToSpeechPlugin(context); 
		}
		return textToSpeechPlugin;
	}
	
	public final synchronized static AudioManagerPlugin getAudioManagerPluginInstance(){ 
		if(audioManagerPlugin == null){
			audioManagerPlugin = new AudioManagerPlugin(); 
		}
		return audioManagerPlugin;
	}
	
	public final static TextToSpeechFilePlugin getTextToSpeechFilePluginInstance(){
		if(textToSpeechFilePlugin == null){
			textToSpeechFilePlugin = new TextToSpeechFilePlugin(); 
		}
		return textToSpeechFilePlugin;
	}
	
	public final synchronized static AudioManager getAudioManagerInstance(final Context context){
		if(audioManager == null){
			// getSystemService returns Object, hence the cast. If it returns null, the field stays
			// null and the next call asks the system again.
			audioManager =  (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
		}
		
		return audioManager;
	}
	
	public final synchronized static FileSearchPlugin getFileSearchPluginInstance(final Context context){
		// The context argument is not passed on; the plugin is built with no arguments.
		if(fileSearchPlugin == null){
			fileSearchPlugin = new FileSearchPlugin(); 
		}
		return fileSearchPlugin;
	}
	
	/**
	 * Drops the cached dialog plugin, audio manager and update-check plugin, while the other nine
	 * fields keep their objects. Being an instance method, it can only be called on an object of a
	 * concrete subclass such as SingletonCommonUtil.
	 */
	public void destroyAllInstances(){
		dialogPlugin = null;
		audioManager = null;
		checkForUpdateVerPlugin = null;
	}

}
