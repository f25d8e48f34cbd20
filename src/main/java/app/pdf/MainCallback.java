/*
 * Ad SDK initialization listener that does nothing when initialization completes.
 */
package app.pdf;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MainCallback implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete() {
    }
}
