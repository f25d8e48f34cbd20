// Stand-in for the ads SDK's source of ll1: only the fields ll1 reads.
package com.google.android.gms.internal.ads;

public class kl1 {
    public int o;
    public int p;
    public int q;
    public int e;
    public long b;
    public long c;
    public boolean d;
    public String f;
    public String g;
    public String h;
    public String i;
    public String j;
    public String k;
    public String l;
}
