/*
 * Sets a view's four edges through setLeftTopRightBottom. The first NoSuchMethodError clears a
 * static flag, and from then on the method returns without changing the view's bounds.
 */
package view.compat;

import android.annotation.SuppressLint;
import android.view.View;

public class ViewBoundsCompat extends ViewMatrixCompat {
    public static boolean sTrySetLeftTopRightBottom = true;

    @Override
    @SuppressLint("NewApi")
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        if ( sTrySetLeftTopRightBottom ) {
            try {
                view.setLeftTopRightBottom(left, top, right, bottom);
            } catch ( NoSuchMethodError exc ) {
                sTrySetLeftTopRightBottom = false;
            }
        } //end if
    }
}
