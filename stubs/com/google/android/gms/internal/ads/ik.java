// Stand-in for the ads SDK's flag: a key with its default value; b(Context) readies the flags.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class ik {
    public static final ik F8 = new ik("gads:init:init_in_background", Boolean.FALSE);
    public static Context context;

    public final String key;
    public final Object defaultValue;

    public ik(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static void b(Context context) {
        ik.context = context.getApplicationContext();
    }
}
