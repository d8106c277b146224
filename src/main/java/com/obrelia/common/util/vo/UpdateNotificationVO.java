package com.obrelia.common.util.vo;

/**
 * Result of an update check: the installed version and package, and the message to show, if any.
 */
public class UpdateNotificationVO {

	/**
	 * Fields stay 0 or null until set.
	 */
	private int versionCode;
	private String packageName;
	private String notifyMsg;

	public void setVersionCode(int versionCode) {
		this.versionCode = versionCode;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public String getNotifyMsg() {
		return notifyMsg;
	}
}
