/*
 * Hospital record that can be passed through Android Parcels. writeToParcel flattens the fields in
 * a fixed sequence, and the Parcel constructor reads them back in that same sequence.
 * HosParcelCreator, exposed as CREATOR, calls that constructor. The no-argument constructor leaves
 * every field at its default, to be filled in one field at a time.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 医院
 *
 */

public class Hospital implements Parcelable {

    public long hosId;
    public String hosName;
    public double hosLat;
    public double hosLng;
    public String hosLevel;
    public int hosMedicalInsurance;
    public String hosType;
    public String hosAddress;
    public String hosSpecialty;
    public String hosPhone;
    public String hosIconUrl;
    public String hosIntro;
    public double distance;

    /**
     * Android's Parcelable convention looks up this static field named CREATOR to rebuild Hospital
     * instances.
     */
    public static final Parcelable.Creator<Hospital> CREATOR = new HosParcelCreator();

    public Hospital() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int parcelableFlags) {
        // This write order differs from the field declaration order: hosAddress comes before
        // hosLevel, and hosPhone comes after hosMedicalInsurance. It must match the reads in
        // Hospital(Parcel) one for one, or values land in the wrong fields.
        parcel.writeLong(hosId);
        parcel.writeString(hosName);
        parcel.writeDouble(hosLat);
        parcel.writeDouble(hosLng);
        parcel.writeString(hosAddress);
        parcel.writeString(hosSpecialty);
        parcel.writeString(hosIconUrl);
        parcel.writeString(hosIntro);
        parcel.writeString(hosLevel);
        parcel.writeInt(hosMedicalInsurance);
        parcel.writeString(hosPhone);
        parcel.writeString(hosType);
        parcel.writeDouble(distance);
    }

    public Hospital(Parcel parcel) {
        hosId = parcel.readLong();
        hosName = parcel.readString();
        hosLat = parcel.readDouble();
        hosLng = parcel.readDouble();
        hosAddress = parcel.readString();
        hosSpecialty = parcel.readString();
        hosIconUrl = parcel.readString();
        hosIntro = parcel.readString();
        hosLevel = parcel.readString();
        hosMedicalInsurance = parcel.readInt();
        hosPhone = parcel.readString();
        hosType = parcel.readString();
        distance = parcel.readDouble();
    }
}
