// Stand-in for AppCompat's WindowDecorActionBar: shows or hides the platform action bar it wraps.
package androidx.appcompat.app;

import android.app.ActionBar;

public class WindowDecorActionBar {
    public final ActionBar bar;
    /** Set by the app once it has hidden the bar. */
    public boolean mHiddenByApp;

    public WindowDecorActionBar(ActionBar bar) {
        this.bar = bar;
    }

    public final void updateVisibility(boolean show) {
        if (bar == null) {
            return;
        }
        if (show) {
            bar.show();
        } else {
            bar.hide();
        }
    }
}
