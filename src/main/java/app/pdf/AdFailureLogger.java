/*
 * Ad listener that ignores load and close events and logs each load failure at error level, using
 * the error's string form.
 */
package app.pdf;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdFailureLogger extends AdListener {

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.e("TAG", "onAdFailedToLoad " + error);
    }

    @Override
    public final void onAdClosed() {
    }
}
