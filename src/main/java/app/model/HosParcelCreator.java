/*
 * Parcelable creator that rebuilds a Hospital from a Parcel through Hospital's Parcel constructor
 * and allocates Hospital arrays of the requested length.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 序列化
 *
 */

public class HosParcelCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new Hospital(parcel);
    }

     @Override
     public Object[] newArray(int parcel) {
        return new Hospital[parcel];
    }
}
