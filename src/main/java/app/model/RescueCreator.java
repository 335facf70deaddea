/*
 * Parcelable creator that rebuilds a MedicalOption, not a RescueOrder, from a Parcel, and
 * allocates MedicalOption arrays of the requested length.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 序列化
 *
 */

public class RescueCreator implements Parcelable.Creator{

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new MedicalOption(parcel);
    }

    @Override
    public Object[] newArray(int parcel) {
        return new MedicalOption[parcel];
    }
}
