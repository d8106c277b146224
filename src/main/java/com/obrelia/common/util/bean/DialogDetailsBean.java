/*
 * Carries a dialog's texts between activities as a Parcelable. The four-argument constructor
 * leaves buttonClicked null, writeToParcel writes all five strings, and the Parcel constructor
 * reads them back in the same order.
 */
package com.obrelia.common.util.bean;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DialogDetailsBeanCreator;

/**
 * What a dialog shows (buttons, title, message) and, on the way back, the button or option that
 * was clicked.
 */
public class DialogDetailsBean implements Parcelable {

	/**
	 * The platform looks up this static field to rebuild the bean from a Parcel, for example when
	 * it comes out of an Intent extra.
	 */
	public static final Parcelable.Creator<DialogDetailsBean> CREATOR = new DialogDetailsBeanCreator();

	private String posBtn;
	private String negBtn;
	private String title;
	private String msg;
	private String buttonClicked;

	public DialogDetailsBean(String posBtn, String negBtn, String title, String msg) {
		this.posBtn = posBtn;
		this.negBtn = negBtn;
		this.title = title;
		this.msg = msg;
	}

	/**
	 * Reads posBtn, negBtn, title, msg and buttonClicked, the order writeToParcel uses; a change
	 * to one order without the other shifts every later string into the wrong field.
	 */
	public DialogDetailsBean(Parcel source) {
		posBtn = source.readString();
		negBtn = source.readString();
		title = source.readString();
		msg = source.readString();
		buttonClicked = source.readString();
	}

	public String getPosBtn() {
		return posBtn;
	}

	public String getNegBtn() {
		return negBtn;
	}

	public String getTitle() {
		return title;
	}

	public String getMsg() {
		return msg;
	}

	public String getButtonClicked() {
		return buttonClicked;
	}

	public void setButtonClicked(String buttonClicked) {
		this.buttonClicked = buttonClicked;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(posBtn);
		dest.writeString(negBtn);
		dest.writeString(title);
		dest.writeString(msg);
		dest.writeString(buttonClicked);
	}
}
