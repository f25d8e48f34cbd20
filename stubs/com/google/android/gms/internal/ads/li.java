// Stand-in for an ads SDK message the signal record carries: one value.
package com.google.android.gms.internal.ads;

public class li {
    public int a;
}
