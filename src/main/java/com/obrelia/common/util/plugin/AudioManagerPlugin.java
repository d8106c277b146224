package com.obrelia.common.util.plugin;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.ContactsContract;
import android.provider.MediaStore;

import com.obrelia.common.util.R;
import com.obrelia.common.util.SingletonCommonUtil;
import com.obrelia.common.util.access.Constant;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class AudioManagerPlugin implements Constant {

	private ContentResolver contentResolver;
	
	/**
	 * Set the given audio as the Ringtone, make it available for use, and scan it to Media Database
	 * @param context - Reference of any of your Activity
	 * @param filename - Name of the audio kept in "/res/raw" folder
	 * @param name - The title the Ringtone should get
	 * @return The result of scanning audio to Media Database
	 */
	@SuppressWarnings("deprecation")
	public boolean setAsRingtoneFromRawFolder(Context context, String filename, String name) {
		// Checks whether the name already matches the current notification and alarm titles so
		// those flags stay set when the file is re-added as a ringtone.
		boolean isAlreadyNotification = getDefaultNotification(context).equals(name) ? true : false;
		boolean isAlreadyAlarm = getDefaultAlarm(context).equals(name) ? true : false;
		// If the copy fails, a null file is passed and the call returns false.
		return addAudioToMediaStore(context, copyRawResourceToFile(context, filename), name, true, isAlreadyNotification, isAlreadyAlarm);
	}

	/**
	 * Set the given audio as the Notification sound, make it available for use, and scan it to Media Database
	 * @param context - Reference of any of your Activity
	 * @param filename - Name of the audio kept in "/res/raw" folder
	 * @param name - The title the Notification sound should get
	 * @return The result of scanning audio to Media Database
	 */
	@SuppressWarnings("deprecation")
	public boolean setAsNotificationFromRawFolder(Context context, String filename, String name){
		// Checks the current ringtone and alarm titles so an existing match keeps those roles too.
		boolean isAlreadyRingtone = getDefaultRingtone(context).equals(name) ? true : false;
		boolean isAlreadyAlarm = getDefaultAlarm(context).equals(name) ? true : false;
		return addAudioToMediaStore(context, copyRawResourceToFile(context, filename), name, isAlreadyRingtone, true, isAlreadyAlarm);
	}		

	/**
	 * Set the given audio as the Alarm sound, make it available for use, and scan it to Media Database
	 * @param context - Reference of any of your Activity
	 * @param filename - Name of the audio kept in "/res/raw" folder
	 * @param name - The title the Alarm sound should get
	 * @return The result of scanning audio to Media Database
	 */
	@SuppressWarnings("deprecation")
	public boolean setAsAlarmFromRawFolder(Context context, String filename, String name){
		// Checks the current ringtone and notification titles so an existing match keeps those
		// roles too.
		boolean isAlreadyRingtone = getDefaultRingtone(context).equals(name) ? true : false;
		boolean isAlreadyNotification = getDefaultNotification(context).equals(name) ? true : false;		
		return addAudioToMediaStore(context, copyRawResourceToFile(context, filename), name, isAlreadyRingtone, isAlreadyNotification, true);
	}
	
	/**
	 * Set the given audio as the ringtone for a specific Contact
	 * @param context - Reference of your Activity
	 * @param intent - Reference for {@link Intent} with the Contact Uri
	 * @param filename - Name of the audio kept in "/res/raw" folder
	 * @param name - Name of the audio
	 */
	public void setRingtoneForContact(Context context, Intent intent, String filename, String name){

		// The copied file's path becomes the contact's custom ringtone value.
		File mNewSoundFile = copyRawResourceToFile(context, filename);

		try {

			Uri contactUri = intent.getData(); 	
			String[] projection = new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER};
			ContentResolver cr = context.getContentResolver();
			Cursor phone = cr.query(contactUri, projection, null, null, null);			 

			String id = null;
			String contactName = null;
			
			// Only the first row is read; the contact URI is expected to select one contact.
			phone.moveToFirst();
			int idColumn = phone.getColumnIndexOrThrow(ContactsContract.Contacts._ID); 
			id = phone.getString(idColumn);
			int nameColumn = phone.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME);
			contactName = phone.getString(nameColumn);
			Uri contentUri = ContactsContract.Contacts.CONTENT_URI; 
			Uri dataUri = Uri.withAppendedPath(contentUri, id);
			// The cursor is closed only on the success path; an exception before this point skips
			// the close.
			phone.close();

			ContentValues values = new ContentValues(); 
			values.put(ContactsContract.Data.RAW_CONTACT_ID, id); 			
			values.put(ContactsContract.Data.CUSTOM_RINGTONE, mNewSoundFile.getAbsolutePath());							
			// Any failure here is caught below and only printed, so the caller gets no signal.
			context.getContentResolver().update(dataUri, values, null, null);			
			SingletonCommonUtil.showToastMessage(context, "Ringtone assigned to "+contactName, true);
		}
		catch (Exception e) { 
			e.printStackTrace();
		}
	}

	/**
	 * Clears the custom ringtone column for the contact whose id is appended to the contacts URI.
	 */
	public void resetContactRingtone(Context context, String contactId) {
		try{
			Uri contentUri = ContactsContract.Contacts.CONTENT_URI; 
			Uri dataUri = Uri.withAppendedPath(contentUri, contactId);
			ContentValues values = new ContentValues(); 
			values.put(ContactsContract.Data.RAW_CONTACT_ID, contactId);
			values.putNull(ContactsContract.Data.CUSTOM_RINGTONE);
			context.getContentResolver().update(dataUri, values, null, null);
		}
		catch (Exception e) { 
			e.printStackTrace();
		}
	}
	
	/**
	 * Set the given audio into the Media Database for making it available for use
	 * @param context - Reference for any of your Activity
	 * @param file - Audio file which should be placed in the Device Memory
	 * @param name - The name of the Notification, Ringtone or Alarm sound
	 * @param isRingtone - set the file as ringtone
	 * @param isNotification - set the file as notification
	 * @param isAlarm - set the file as alarm
	 */
	private boolean addAudioToMediaStore(Context context, File file, String name, boolean isRingtone, boolean isNotification, boolean isAlarm) {
		// A null file means the raw resource could not be copied.
		if (file != null) {
			try {
				ContentValues values = new ContentValues();
				values.put(MediaStore.Audio.Media.DATA, file.getAbsolutePath());
				values.put(MediaStore.Audio.Media.TITLE, name);
				values.put(MediaStore.Audio.Media.MIME_TYPE, "audio/mp3");
				values.put(MediaStore.Audio.Media.SIZE, file.length());
				values.put(MediaStore.Audio.Media.ARTIST,context.getString(R.string.app_name));
				values.put(MediaStore.Audio.Media.IS_RINGTONE, isRingtone);
				values.put(MediaStore.Audio.Media.IS_NOTIFICATION, isNotification);
				values.put(MediaStore.Audio.Media.IS_ALARM, isAlarm);
				values.put(MediaStore.Audio.Media.IS_MUSIC, false);
				// The content URI depends on whether the path lies on internal or external
				// storage.
				Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
				Uri newUri = context.getContentResolver().insert(uri, values);
				// Each default sound is pointed at the new row only when its flag is true.
				if(isRingtone == true) RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, newUri);
				if(isNotification == true) RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION, newUri);
				if(isAlarm == true) RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM, newUri);
			} catch (Throwable t) {
				t.printStackTrace();
				return false;
			}
			getDefaultAlarm(context);
			return true;
		}
		return false;
	}
	
	/**
	 * Copies res/raw/<filename> to <external storage>/media/ringtone/<filename>.mp3 and returns
	 * that file, or null if the resource cannot be opened or copied.
	 */
	private File copyRawResourceToFile(Context context, String filename)
	{
	    final String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/media/ringtone";
	    File outFile = null;
	    File dirs = new File(path);
	    
	    if(!dirs.exists())
	        dirs.mkdirs();

	    outFile = new File(path, filename + ".mp3");
	    contentResolver = context.getContentResolver();
	    
	    // If the file exists already, it is not copied again; only its old media-store row is
	    // deleted so the caller can insert a fresh one.
	    if(outFile.isFile())
	    {
	            Uri uri = MediaStore.Audio.Media.getContentUriForPath(outFile.getAbsolutePath());
	            context.getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\"" + outFile.getAbsolutePath() + "\"", null);
	    }
	    else
	    {
	        // An android.resource URI lets the content resolver open a raw resource by name.
	        Uri rawUri = Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + filename);
	        AssetFileDescriptor afd = null;
			try {
				afd = contentResolver.openAssetFileDescriptor(rawUri, "r");
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				return null;
			}
	        try
	        {
	            // Copies in 1024-byte chunks until read returns -1 at end of stream.
	            byte[] readData = new byte[1024];
	            FileInputStream fis = afd.createInputStream();
	            FileOutputStream fos = new FileOutputStream(outFile);
	            int i = fis.read(readData);

	            while(i != -1)
	            {
	                fos.write(readData, 0, i);
	                i = fis.read(readData);
	            }

	            // On an exception the output stream is not closed; the partial file is deleted and
	            // null is returned.
	            fos.close();
	        }
	        catch (IOException io)
	        {
	        	io.printStackTrace();
	        	outFile.delete();
	        	return null;
	        }
	        catch (Exception e)
	        {
	        	e.printStackTrace();
	        	outFile.delete();
	        	return null;
	        }
	    } 
	    return outFile;
	}
	
	/**
	 * Returns the title of the current default ringtone, used to match sounds by name.
	 */
	public String getDefaultRingtone(Context context){
		String ringtoneName = RingtoneManager.getRingtone(context, RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE)).getTitle(context);
		return ringtoneName;
	}
	
	public String getDefaultNotification(Context context){
		String notificationName = RingtoneManager.getRingtone(context, RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION)).getTitle(context);
		return notificationName;
	}
	
	public String getDefaultAlarm(Context context){
		String alarmName = RingtoneManager.getRingtone(context, RingtoneManager.getActualDefaultRingtoneUri(context,RingtoneManager.TYPE_ALARM)).getTitle(context);
		return alarmName;
	}
}
