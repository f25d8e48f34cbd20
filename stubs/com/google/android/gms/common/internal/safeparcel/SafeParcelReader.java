// Stand-in for Play services' SafeParcelReader: only the members this project's code calls.
// Format: an object is a header int whose high 16 bits give the size of the data after it (its
// low 16 bits are not read); the data is a run of fields, each a header int (field id in the low
// 16 bits, size of the value in the high 16) followed by the value. Size 0 means null.
package com.google.android.gms.common.internal.safeparcel;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelReader {
    /** Reads the object header and returns where the object's data ends. */
    public static int validateObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        return parcel.dataPosition() + (header >>> 16);
    }

    public static int readInt(Parcel parcel, int header) {
        return parcel.readInt();
    }

    public static <T> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = header >>> 16;
        if (size == 0) {
            return null;
        }
        int end = parcel.dataPosition() + size;
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(end);
        return value;
    }

    public static String createString(Parcel parcel, int header) {
        int size = header >>> 16;
        if (size == 0) {
            return null;
        }
        int end = parcel.dataPosition() + size;
        String value = parcel.readString();
        parcel.setDataPosition(end);
        return value;
    }

    /** Skips a field's value. */
    public static void skipUnknownField(Parcel parcel, int header) {
        parcel.setDataPosition(parcel.dataPosition() + (header >>> 16));
    }

    /** Fails unless reading stopped exactly at the object's end. */
    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("object ends at " + end + ", read to "
                    + parcel.dataPosition());
        }
    }
}
