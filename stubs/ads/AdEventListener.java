// Stand-in for the ads SDK's AdListener.
package ads;

public abstract class AdEventListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(AdLoadFailure error) {
    }

    public void onAdClosed() {
    }
}
