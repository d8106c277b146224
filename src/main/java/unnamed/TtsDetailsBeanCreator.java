/*
 * Parcelable creator for TTSDetailsBean: createFromParcel passes the parcel to the bean's Parcel
 * constructor, and newArray returns an array of the requested size with every entry null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.obrelia.common.util.bean.TTSDetailsBean;

public final class TtsDetailsBeanCreator implements
		Parcelable.Creator<TTSDetailsBean> {


	@Override
	public TTSDetailsBean createFromParcel(Parcel source) {
		
		return createTtsBean(source);
	}

	@Override
	public TTSDetailsBean[] newArray(int size) {
		
		return createTtsBeanArray(size);
	}
	
	public TTSDetailsBean createTtsBean(final Parcel source){
		return new TTSDetailsBean(source);
	}
	
	public TTSDetailsBean[] createTtsBeanArray(int size){
		return new TTSDetailsBean[size];
	}

}
