/*
 * Parcelable creator for DialogDetailsBean: createFromParcel hands the parcel to the bean's Parcel
 * constructor, which does the reading. newArray returns an array of the given size with every
 * entry null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.obrelia.common.util.bean.DialogDetailsBean;

public final class DialogDetailsBeanCreator implements Parcelable.Creator<DialogDetailsBean> {

	@Override
	public DialogDetailsBean createFromParcel(Parcel source) {
		return createBean(source);
	}

	@Override
	public DialogDetailsBean[] newArray(int size) {
		return createBeanArray(size);
	}
	
	public DialogDetailsBean createBean(final Parcel source){
		return new DialogDetailsBean(source);
	}
	
	public DialogDetailsBean[] createBeanArray(final int size){
		return new DialogDetailsBean[size];
	}

}
