/*
 * Binds an IBinder to the rewarded-ad SKU listener interface descriptor through de's constructor.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class o00 extends de {
    public o00(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdSkuListener");
    }
}
