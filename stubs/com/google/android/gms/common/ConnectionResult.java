// Stand-in for Play services' connection result: only the members this project's code calls.
package m4;

import android.app.PendingIntent;

public final class b_2 {
    public final int statusCode;
    public final int code;
    public final PendingIntent intent;
    public final String message;

    public b_2(int statusCode, int code, PendingIntent intent, String message) {
        this.statusCode = statusCode;
        this.code = code;
        this.intent = intent;
        this.message = message;
    }
}
