/*
 * Rebuilds RescueRecord objects from a Parcel by calling RescueRecord's Parcel constructor, and
 * allocates typed arrays of them.
 */
package app.rescue.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RescueCreator implements Parcelable.Creator<RescueRecord> {
    public RescueRecord createFromParcel(Parcel in) {
        return new RescueRecord(in);
    }

    public RescueRecord[] newArray(int size) {
        // Every slot in the returned array starts out null.
        return new RescueRecord[size];
    }
}
