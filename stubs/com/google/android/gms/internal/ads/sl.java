// Stand-in for the ads SDK's local flags: whether setup may run on a pool (a) or one thread (b).
package com.google.android.gms.internal.ads;

public class sl {
    public static final sl a = new sl(Boolean.FALSE);
    public static final sl b = new sl(Boolean.FALSE);

    public final Boolean value;

    public sl(Boolean value) {
        this.value = value;
    }

    public Object d() {
        return value;
    }
}
