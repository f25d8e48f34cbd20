// Stand-in for the ads SDK's injected provider: only the members this project's code calls.
package com.google.android.gms.internal.ads;

public interface tg2 {
    Object b();
}
