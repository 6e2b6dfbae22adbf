/*
 * Carries a version, a name and a path, built either by splitting one text line or by reading a
 * Parcel. writeToParcel and the Parcel constructor must use the same field order, and CREATOR
 * links the two for Android.
 */
package com.lorveno.loader;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelItem implements Parcelable {
    public final int version;
    public final String name;
    public final String path;

    /**
     * The first field must parse as an int, or NumberFormatException is thrown; fewer than three
     * fields throws IndexOutOfBoundsException, and any extra fields are ignored.
     */
    public ParcelItem(String line) throws NumberFormatException, IndexOutOfBoundsException {
        String[] pts = line.split(StringDecryptor.decrypt(""));
        version = Integer.parseInt(pts[0]);
        name    = pts[1];
        path    = pts[2];
    }

    @Override
    public String toString() {
        return String.format(StringDecryptor.decrypt(""), version, name, path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The int then the two strings, in the order the Parcel constructor reads them back.
        out.writeInt(version);
        out.writeString(name);
        out.writeString(path);

    }

    /**
     * Android requires this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<ParcelItem> CREATOR = new Creator<ParcelItem>() {

        @Override
        public ParcelItem createFromParcel(Parcel parcel) {
            return new ParcelItem(parcel);
        }

        @Override
        public ParcelItem[] newArray(int size) {
            return new ParcelItem[size];
        }

    };

    public ParcelItem(Parcel in) {
        version = in.readInt();
        name    = in.readString();
        path    = in.readString();
    }

}
