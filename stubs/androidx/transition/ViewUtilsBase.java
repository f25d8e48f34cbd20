// Stand-in for the base of the project's view compat classes: only the members its code calls.
package androidx.navigation.fragment;

import android.view.View;

public class c_2 {
    /** Sets the view's four edges. */
    public void a(View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }
}
