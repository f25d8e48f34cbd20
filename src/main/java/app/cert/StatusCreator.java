/*
 * Rebuilds a ConnectionResult from a SafeParcelable-encoded parcel. It reads fields until the
 * object's end position, takes ids 1 to 4 as the two codes, the PendingIntent and the message, and
 * skips any other id.
 */
package app.cert;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creator that reads the two codes, the resolution intent and the message of a ConnectionResult
 * from a parcel.
 */
public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader reads the object header and returns the parcel position where this
        // object's data ends.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field missing from the parcel keeps its default, 0 or null, and is passed on that way.
        int statusCode = 0;
        int i = 0;
        String message = null;
        PendingIntent intent = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) header) {
                case 1:
                    statusCode = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 2:
                    i = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 3:
                    intent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    continue;
                case 4:
                    message = SafeParcelReader.createString(parcel, header);
                    continue;
                default:
                    // Skipping unknown ids lets a parcel that carries extra fields still be read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
            }
        }
        // ensureAtEnd throws if reading did not stop exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ConnectionResult(statusCode, i, intent, message);
    }

    @Override
    public final Object[] newArray(int i) {
        // Required by Parcelable.Creator for building arrays of this type.
        return new ConnectionResult[i];
    }
}
