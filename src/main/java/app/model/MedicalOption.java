/*
 * Parcelable record of one medical operation with its id, name, fee and count. The Parcel
 * constructor and writeToParcel handle the four fields in the same order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 医疗操作项; medicalOptCount is how many times it was done.
 */
public class MedicalOption implements Parcelable {

    public long medicalOptId;
    public String medicalOptName;
    public double medicalOptFee;
    public int medicalOptCount;

    public static final Parcelable.Creator<MedicalOption> CREATOR = new RescueCreator();

    /**
     * Fields must be read in the exact order writeToParcel writes them: long, String, double, int.
     * A mismatch would shift every later value.
     */
    public MedicalOption(Parcel parcel) {
        medicalOptId = parcel.readLong();
        medicalOptName = parcel.readString();
        medicalOptFee = parcel.readDouble();
        medicalOptCount = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(medicalOptId);
        parcel.writeString(medicalOptName);
        parcel.writeDouble(medicalOptFee);
        parcel.writeInt(medicalOptCount);
    }
}
