/*
 * Rebuilds HospitalInfo objects from a Parcel by calling HospitalInfo's Parcel constructor, and
 * allocates typed arrays of them.
 */
package app.rescue.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HospitalCreator implements Parcelable.Creator<HospitalInfo> {
    public HospitalInfo createFromParcel(Parcel in) {
        return new HospitalInfo(in);
    }

    public HospitalInfo[] newArray(int size) {
        // Every slot in the returned array starts out null.
        return new HospitalInfo[size];
    }
}
