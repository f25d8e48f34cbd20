// Stand-in for the ads SDK's provider interface: only the members this project's code calls.
package com.google.android.gms.internal.ads;

public interface kg2 {
    Object b();
}
