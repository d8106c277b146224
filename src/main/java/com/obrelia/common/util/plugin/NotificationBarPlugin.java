/*
 * Posts a single ongoing status-bar notification that opens a given activity with the title and
 * message as extras, and cancels notifications by id. The manager is fetched on the first show, so
 * the clear methods do nothing before that.
 */
package com.obrelia.common.util.plugin;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.NotificationCompat;

import com.obrelia.common.util.access.Constant;

public class NotificationBarPlugin implements Constant {
	
	@SuppressWarnings("deprecation")
	private void buildAndNotify(Context context, String title, String message,
			int smallIconImage, Class<?> notificationViewActivity){
		
		// Intent to launch when user taps notification
		Intent notificationIntent = new Intent(context, notificationViewActivity);
		notificationIntent.putExtra("title", title); 
		notificationIntent.putExtra("text", message); 
		
		// Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and replaces its
		// extras each time, so a tap carries the latest title and text.
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		
		
		
		NotificationCompat.Builder builder = new NotificationCompat.Builder(
				context);
        // Add Notification Data
        builder.setTicker(message) 
				.setContentTitle(title)
                .setContentText(message)
                .setOngoing(true)
                .setContentIntent(contentIntent)
				.setAutoCancel(false); 
        
        if (smallIconImage > 0) {
			builder.setSmallIcon(smallIconImage);
		}
		
		notificationManager = (NotificationManager)
				context.getSystemService(Context.NOTIFICATION_SERVICE);
		// The fixed id 0 makes each call replace the previous notification; being ongoing with no
		// auto-cancel, it stays until clear or clearNotificationAll cancels it.
		notificationManager.notify(0, builder.build()); 
	}
	
	public void showNotification(Context context, String title, String message,
			int smallIconImage, Class<?> notificationViewActivity) {

		buildAndNotify(context, title, message, smallIconImage, notificationViewActivity);
	}

	private NotificationManager notificationManager;
	
	private NotificationManager legacyNotificationManager;
	
	public void clear() {
		if (notificationManager != null)
			notificationManager.cancel(0); 
	}

	public void clearNotificationExtra() {
		if(legacyNotificationManager != null)
			legacyNotificationManager.cancel(1);
		if(notificationManager != null)
			notificationManager.cancel(1);
	}

	/**
	 * Cancels ids 0 and 1 on each manager that has been set.
	 */
	public void clearNotificationAll() {
		if(legacyNotificationManager != null) { 
			legacyNotificationManager.cancel(1);
			legacyNotificationManager.cancel(0);
		}
		if(notificationManager != null) { 
			notificationManager.cancel(1);
			notificationManager.cancel(0);
		}
	}
}
