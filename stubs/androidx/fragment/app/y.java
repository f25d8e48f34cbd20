// Stand-in for AndroidX's FragmentManager: only the members this project's code calls.
package androidx.fragment.app;

import android.app.Activity;

public class y {
    public final Activity activity;

    public y(Activity activity) {
        this.activity = activity;
    }
}
