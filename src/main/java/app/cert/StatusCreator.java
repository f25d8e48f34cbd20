package app.cert;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator that reads the two codes, the resolution intent and the message of an m4.b_2 from a
 * parcel.
 */
public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = q4.b_2.o(parcel);
        // Any field the parcel omits keeps its default here: zero for both codes and null for the
        // intent and message.
        int statusCode = 0;
        int i = 0;
        String message = null;
        PendingIntent intent = null;
        // Headers are read until the parcel position reaches end.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) header) {
                case 1:
                    statusCode = q4.b_2.k(parcel, header);
                    continue;
                case 2:
                    i = q4.b_2.k(parcel, header);
                    continue;
                case 3:
                    intent = q4.b_2.c(parcel, header, PendingIntent.CREATOR);
                    continue;
                case 4:
                    message = q4.b_2.d(parcel, header);
                    continue;
                default:
                    q4.b_2.n(parcel, header);
                    continue;
            }
        }
        q4.b_2.h(parcel, end);
        return new m4.b_2(statusCode, i, intent, message);
    }

    @Override
    public final Object[] newArray(int i) {
        return new m4.b_2[i];
    }
}
