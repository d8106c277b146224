/*
 * Holds one speech request's settings and passes them through a Parcel. The no-argument
 * constructor starts from defaults and the setters fill the bean in. writeToParcel writes a
 * string, three ints and two floats, and the Parcel constructor reads them back in that order.
 */
package com.obrelia.common.util.bean;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.TtsDetailsBeanCreator;

/**
 * Settings of one text-to-speech request: the text, the volume, the voice and when to stop.
 */
public class TTSDetailsBean implements Parcelable {

	public static final Parcelable.Creator<TTSDetailsBean> CREATOR = new TtsDetailsBeanCreator();

	private String ttsText;
	private int volume;
	/**
	 * Kept as int, like the proximity flag, and sent with writeInt and readInt.
	 */
	private int isStopOnDeviceShaked;
	private int isStopOnProximityNear;
	/**
	 * Both start at -1 unless a setter changes them, and that value crosses the Parcel unchanged.
	 */
	private float voicePitch = -1;
	private float voiceSpeed = -1;

	public TTSDetailsBean() {
	}

	/**
	 * Read order must match writeToParcel exactly: ttsText, volume, the two flags, pitch, speed;
	 * swapping the two floats in only one place would silently exchange pitch and speed.
	 */
	public TTSDetailsBean(Parcel source) {
		ttsText = source.readString();
		volume = source.readInt();
		isStopOnDeviceShaked = source.readInt();
		isStopOnProximityNear = source.readInt();
		voicePitch = source.readFloat();
		voiceSpeed = source.readFloat();
	}

	public void setTtsText(String ttsText) {
		this.ttsText = ttsText;
	}

	public int getVolume() {
		return volume;
	}

	public void setVolume(int volume) {
		this.volume = volume;
	}

	public int getIsStopOnDeviceShaked() {
		return isStopOnDeviceShaked;
	}

	public void setIsStopOnDeviceShaked(int isStopOnDeviceShaked) {
		this.isStopOnDeviceShaked = isStopOnDeviceShaked;
	}

	public int getIsStopOnProximityNear() {
		return isStopOnProximityNear;
	}

	public void setIsStopOnProximityNear(int isStopOnProximityNear) {
		this.isStopOnProximityNear = isStopOnProximityNear;
	}

	public float getVoicePitch() {
		return voicePitch;
	}

	public void setVoicePitch(float voicePitch) {
		this.voicePitch = voicePitch;
	}

	public float getVoiceSpeed() {
		return voiceSpeed;
	}

	public void setVoiceSpeed(float voiceSpeed) {
		this.voiceSpeed = voiceSpeed;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(ttsText);
		dest.writeInt(volume);
		dest.writeInt(isStopOnDeviceShaked);
		dest.writeInt(isStopOnProximityNear);
		dest.writeFloat(voicePitch);
		dest.writeFloat(voiceSpeed);
	}
}
