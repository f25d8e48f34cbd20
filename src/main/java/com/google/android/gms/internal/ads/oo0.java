/*
 * Returns the ko0 taken from the wrapped tg2, after passing it to bg.j.
 */
package com.google.android.gms.internal.ads;

public final class oo0 implements kg2 {
    public final tg2 a;

    public oo0(tg2 a) {
        this.a = a;
    }

    @Override
    public final Object b() {
        ko0 result = (ko0) this.a.b();
        bg.j(result);
        return result;
    }
}
