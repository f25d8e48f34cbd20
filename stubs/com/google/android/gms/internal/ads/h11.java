// Stand-in for the ads SDK's request tracker: only the members this project's code calls.
package com.google.android.gms.internal.ads;

public class h11 {
    /** Guards the fields below. */
    public final Object h = new Object();
    /** Time of the last sync. */
    public long c;
    public int count;
    public long total;
    /** Time of the latest request. */
    public long latest;

    public int a() {
        synchronized (h) {
            return count;
        }
    }

    public long b() {
        synchronized (h) {
            return total;
        }
    }

    public long d() {
        synchronized (h) {
            return latest;
        }
    }
}
