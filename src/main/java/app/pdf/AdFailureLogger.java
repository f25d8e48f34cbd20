package app.pdf;

import android.util.Log;

import ads.AdEventListener;
import ads.AdLoadFailure;

public final class AdFailureLogger extends AdEventListener {

    @Override
    public final void onAdLoaded() {
    }

    /**
     * Only load failures are logged; loaded and closed events are ignored.
     */
    @Override
    public final void onAdFailedToLoad(AdLoadFailure error) {
        Log.e("TAG", "onAdFailedToLoad " + error);
    }

    @Override
    public final void onAdClosed() {
    }
}
