package com.obrelia.common.util.plugin;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CallLog;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.obrelia.common.util.AppLogger;
import com.obrelia.common.util.bean.CallLogBean;

/**
 * Various features related to your phone state - e.g., on-call, on-hook, etc.
 */
public class PhoneStatePlugin extends PhoneStateListener {

	private TelephonyManager telephonyManager = null;
	private Context context;
	/**
	 * Null projection and selection return every column and every row.
	 */
	final String[] projection = null;
	final String selection = null;
	final String[] selectionArgs = null;
	
	/**
	 * Newest first, so the first matching row is the latest call.
	 */
	final String sortOrder = android.provider.CallLog.Calls.DATE + " DESC";

	public PhoneStatePlugin(Context context) {
		log("initialising PhoneStatePlugin...");
		
		this.context = context;
		telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	}

	/**
	 * @return A boolean value, returns a boolean which depends upon the state of the
	 * 		 phone call, returns true if no call is in progress, otherwise false.
	 * 
	 * Method to determine the status of the phone call state.
	 */ 
	public boolean isPhoneStateIdle() {
		boolean isIdle = false;
		
		log("checking the phone state for idle voice call...");
		
		// Only CALL_STATE_IDLE counts as idle. Off-hook and ringing both give false.
		if(telephonyManager.getCallState() == TelephonyManager.CALL_STATE_IDLE){
			log("phone is idle, no call is in progress!");
			isIdle = true;
		} else {
			log("phone is not idle, some one is interacting on call...");
			isIdle = false;
		}
		return isIdle;
	}

	/**
	 * @return A boolean value, returns a boolean which depends upon the state of the
	 * 		 phone call, returns true if the phone is ringing otherwise false.
	 * 
	 * Method to determine the phone call state.
	 */
	public boolean isPhoneRinging() {
		boolean isRinging = false;
		log("checking the phone state for call ringing...");
		
		if(telephonyManager.getCallState() == TelephonyManager.CALL_STATE_RINGING){
			log("someone is calling...");
			isRinging = true;
		} else {
			log("no one is calling now!");
			isRinging = false;
		}
		
		return isRinging;
	}
	
	/**
	 * Uses the context argument, not the one given to the constructor.
	 */
	public CallLogBean getLatestMissedCall(Context context){
		log("call-getLatestMissedCall invoked...");
		
		Cursor cursor = null;
		CallLogBean missedCallBean = null;
		try {
			cursor = context.getContentResolver().query(
					Uri.parse("content://call_log/calls"), 
					projection, selection, selectionArgs, sortOrder);
			// A null cursor or missing permission throws here. The exception is caught and the
			// method returns null.
			while (cursor.moveToNext()) {

				String number = cursor.getString(cursor.getColumnIndex(CallLog.Calls.NUMBER));
				String date = cursor.getString(cursor.getColumnIndex(CallLog.Calls.DATE));
				
				String typeStr = cursor.getString(cursor.getColumnIndex(CallLog.Calls.TYPE));
				String newStr = cursor.getString(cursor.getColumnIndex(CallLog.Calls.NEW));
				
				log("call-number: " + number);
				
				// TYPE and NEW are read as strings and parsed. A missed call counts only while NEW
				// is above 0, and the loop stops at the first, newest, one.
				if (Integer.parseInt(typeStr) == CallLog.Calls.MISSED_TYPE) {
					if (Integer.parseInt(newStr) > 0) {
						missedCallBean = new CallLogBean();
						missedCallBean.setDate(date);
						missedCallBean.setNumber(number);
						log("call-missedCall: " + number);
						break;
					}
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			if (cursor != null)
				cursor.close();
		}
		
		return missedCallBean;
	}
	
	private void log(String msg){
		AppLogger.log("PhoneStatePlugin", "PP - " + msg);
	}
}
