// Stand-in for the ads SDK's binder proxy base: only the members this project's code calls.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public class de implements IInterface {
    public final IBinder binder;
    /** The interface name the remote side checks. */
    public final String descriptor;

    public de(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
