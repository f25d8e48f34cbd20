// Stand-in for the ads SDK's signal writer: only the members this project's code calls.
package com.google.android.gms.internal.ads;

public class m11 {
    public n11 m;
}
