// Stand-in for AppCompat's WindowDecorActionBar: shows or hides the platform action bar it wraps.
package f;

import android.app.ActionBar;

public class x_2 {
    public final ActionBar bar;
    /** Set by the app once it has hidden the bar. */
    public boolean q;

    public x_2(ActionBar bar) {
        this.bar = bar;
    }

    public final void g(boolean show) {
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
