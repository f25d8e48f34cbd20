// Stand-in for AppCompat's AppCompatDelegateImpl: wraps its screen's action bar on demand.
package f;

import android.app.Activity;

public class l_2 extends k_2 {
    public final Activity activity;
    public x_2 t;

    public l_2(Activity activity) {
        this.activity = activity;
    }

    public final void M() {
        if (t == null) {
            t = new x_2(activity.getActionBar());
        }
    }
}
