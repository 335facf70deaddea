/*
 * Hospital record that can travel inside an Android Parcel. writeToParcel flattens its thirteen
 * fields in a fixed order, and the Parcel constructor, reached through the static CREATOR, reads
 * them back in that same order. The no-argument constructor leaves every field at its default, for
 * code that fills the public fields directly.
 */
package app.rescue.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HospitalInfo implements Parcelable {
    
    public long hosId;
    public String hosName;
    public double hosLat;
    public double hosLng;
    public String hosAddress;
    public String hosSpecialty;
    public int hosMedicalInsurance;
    public String hosIconUrl;
    public String hosLevel;
    public String hosType;
    public String hosPhone;
    public String hosIntro;
    public double distance;

    public HospitalInfo() {
    }

    public int describeContents() {
        // Zero means the flattened form holds no file descriptors.
        return 0;
    }

    /**
     * hosMedicalInsurance is written after hosPhone, not at its declared position. Any new field
     * must be appended here and read at the same position in the Parcel constructor, or every
     * later value shifts.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.hosId);
        dest.writeString(this.hosName);
        dest.writeDouble(this.hosLat);
        dest.writeDouble(this.hosLng);
        dest.writeString(this.hosAddress);
        dest.writeString(this.hosSpecialty);
        dest.writeString(this.hosIconUrl);
        dest.writeString(this.hosLevel);
        dest.writeString(this.hosType);
        dest.writeString(this.hosPhone);
        dest.writeInt(this.hosMedicalInsurance);
        dest.writeString(this.hosIntro);
        dest.writeDouble(this.distance);
    }

    /**
     * The Android framework looks up this static field by name when unparceling.
     */
    public static final Parcelable.Creator<HospitalInfo> CREATOR = new HospitalCreator();

    /**
     * Mirrors writeToParcel step for step, including the int read between hosPhone and hosIntro.
     */
    public HospitalInfo(Parcel in) {
        this.hosId = in.readLong();
        this.hosName = in.readString();
        this.hosLat = in.readDouble();
        this.hosLng = in.readDouble();
        this.hosAddress = in.readString();
        this.hosSpecialty = in.readString();
        this.hosIconUrl = in.readString();
        this.hosLevel = in.readString();
        this.hosType = in.readString();
        this.hosPhone = in.readString();
        this.hosMedicalInsurance = in.readInt();
        this.hosIntro = in.readString();
        this.distance = in.readDouble();
    }
}
