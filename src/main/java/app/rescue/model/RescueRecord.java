/*
 * Rescue record that can be stored in an Android Parcel. writeToParcel flattens its twenty-one
 * fields in declaration order, and the Parcel constructor, reached through the static CREATOR
 * backed by RescueCreator, reads them back in exactly that order. RescueListResult carries a list
 * of these. The empty constructor leaves all fields at their defaults, for code that sets the
 * public fields directly.
 */
package app.rescue.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RescueRecord implements Parcelable {
    
    public long rescueId;
    public int rescueStatus;
    public String rescueAddress;
    public double rescueFee;
    public double mileageFee;
    public double medicalOptFee;
    public int medicalOptNum;
    public String createTime;
    public String symptom;
    public int rescueType;
    public double rescueLat;
    public double rescueLng;
    public long rescueHosId;
    public int status;
    public String helperName;
    public String rescueHosName;
    public double rescueHosLat;
    public double rescueHosLng;
    public double distance;
    public String ambulanceArriveTime;
    public String ambulanceAssignTime;

    public RescueRecord() {
    }

    /**
     * Zero says the flattened form holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * A Parcel stores values without names, so position is the only key. Each write here must
     * match the read at the same step in the Parcel constructor. For example, the third value
     * written is the rescueAddress string, so the third read must be a string into rescueAddress.
     * New fields go at the end of both lists. The flags argument is not used.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(rescueId);
        dest.writeInt(rescueStatus);
        dest.writeString(rescueAddress);
        dest.writeDouble(rescueFee);
        dest.writeDouble(mileageFee);
        dest.writeDouble(medicalOptFee);
        dest.writeInt(medicalOptNum);
        dest.writeString(createTime);
        dest.writeString(symptom);
        dest.writeInt(rescueType);
        dest.writeDouble(rescueLat);
        dest.writeDouble(rescueLng);
        dest.writeLong(rescueHosId);
        dest.writeInt(status);
        dest.writeString(helperName);
        dest.writeString(rescueHosName);
        dest.writeDouble(rescueHosLat);
        dest.writeDouble(rescueHosLng);
        dest.writeDouble(distance);
       
        // The two ambulance time strings close the sequence and are read last in the Parcel
        // constructor.
        dest.writeString(ambulanceArriveTime);
        dest.writeString(ambulanceAssignTime);
    }

    /**
     * The Android framework finds this static field by name when recreating RescueRecord objects,
     * singly or in arrays.
     */
    public static final Parcelable.Creator<RescueRecord> CREATOR = new RescueCreator();

    /**
     * Reads in the same order as writeToParcel. Reordering either side would put one field's bytes
     * into another's slot and shift every later value.
     */
    public RescueRecord(Parcel in) {
        this.rescueId = in.readLong();
        this.rescueStatus = in.readInt();
        this.rescueAddress = in.readString();
        this.rescueFee = in.readDouble();
        this.mileageFee = in.readDouble();
        this.medicalOptFee = in.readDouble();
        this.medicalOptNum = in.readInt();
        this.createTime = in.readString();
        this.symptom = in.readString();
        this.rescueType = in.readInt();
        this.rescueLat = in.readDouble();
        this.rescueLng = in.readDouble();
        this.rescueHosId = in.readLong();
        this.status = in.readInt();
        this.helperName = in.readString();
        this.rescueHosName = in.readString();
        this.rescueHosLat = in.readDouble();
        this.rescueHosLng = in.readDouble();
        this.distance = in.readDouble();
       
        this.ambulanceArriveTime = in.readString();
        this.ambulanceAssignTime = in.readString();
    }
}
