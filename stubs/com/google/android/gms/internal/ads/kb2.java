// Stand-in for the ads SDK's message builder: only the members this project's code calls.
package com.google.android.gms.internal.ads;

public class kb2 {
    /** The message being built. */
    public final Object m;
    private boolean built;

    public kb2(Object m) {
        this.m = m;
    }

    /** Makes sure the message may still change: it may not once built. */
    public void i() {
        if (built) {
            throw new IllegalStateException("already built");
        }
    }

    public Object g() {
        built = true;
        return m;
    }
}
