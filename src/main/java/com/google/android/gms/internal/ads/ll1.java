/*
 * Holds a fixed snapshot of a kl1: the constructor copies its fields into final fields and derives
 * a from two of kl1's longs.
 */
package com.google.android.gms.internal.ads;

public final class ll1 {
    public final int k;
    public final long a;
    public final boolean b;
    public final int l;
    public final int m;
    public final int c;
    public final String d;
    public final String e;
    public final String f;
    public final String g;
    public final String h;
    public final String i;
    public final String j;

    public ll1(kl1 source) {
        this.k = source.o;
        // Computed as c minus b; for example, c = 1500 and b = 1000 give 500.
        this.a = source.c - source.b;
        this.b = source.d;
        this.l = source.p;
        this.m = source.q;
        this.c = source.e;
        this.d = source.g;
        this.e = source.f;
        this.f = source.h;
        this.g = source.i;
        this.h = source.j;
        this.i = source.k;
        this.j = source.l;
    }
}
