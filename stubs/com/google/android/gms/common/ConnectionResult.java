// Stand-in for Play services' ConnectionResult: only the members this project's code calls.
package com.google.android.gms.common;

import android.app.PendingIntent;

public final class ConnectionResult {
    public final int statusCode;
    public final int code;
    public final PendingIntent intent;
    public final String message;

    public ConnectionResult(int statusCode, int code, PendingIntent intent, String message) {
        this.statusCode = statusCode;
        this.code = code;
        this.intent = intent;
        this.message = message;
    }
}
