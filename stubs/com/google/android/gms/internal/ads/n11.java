// Stand-in for the ads SDK's signal source: only the members this project's code calls.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class n11 {
    /** Settings; while they say skip, nothing is recorded. */
    public y3.d1_2 m;
    public Context o;
    /** What the network check is asked about. */
    public Object q;
    public h11 r;
    public int s;
}
