// Stand-in for AppCompat's AppCompatDelegateImpl: wraps its screen's action bar on demand.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatDelegateImpl extends AppCompatDelegate {
    public final Activity activity;
    public WindowDecorActionBar mActionBar;

    public AppCompatDelegateImpl(Activity activity) {
        this.activity = activity;
    }

    public final void initWindowDecorActionBar() {
        if (mActionBar == null) {
            mActionBar = new WindowDecorActionBar(activity.getActionBar());
        }
    }
}
