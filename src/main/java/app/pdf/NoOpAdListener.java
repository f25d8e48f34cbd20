package app.pdf;

import ads.AdEventListener;
import ads.AdLoadFailure;

/**
 * Ignores every ad event, including load failures.
 */
public final class NoOpAdListener extends AdEventListener {
    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdFailedToLoad(AdLoadFailure error) {
    }

    @Override
    public final void onAdClosed() {
    }
}
