// Stand-in for the ads SDK's null check: only the members this project's code calls.
package com.google.android.gms.internal.ads;

public final class bg {
    public static void j(Object reference) {
        if (reference == null) {
            throw new NullPointerException("provider gave null");
        }
    }
}
