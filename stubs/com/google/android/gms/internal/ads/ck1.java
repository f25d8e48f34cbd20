// Stand-in for the ads SDK's function interface: only the members this project's code calls.
package com.google.android.gms.internal.ads;

public interface ck1 {
    Object c_4(Object obj);
}
