// Stand-in for AndroidX Transition's ViewUtilsBase, the base of the project's view compat classes:
// only the members its code calls.
package androidx.transition;

import android.view.View;

public class ViewUtilsBase {
    /** Sets the view's four edges. */
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }
}
