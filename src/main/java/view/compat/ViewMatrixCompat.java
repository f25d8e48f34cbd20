/*
 * Converts a Matrix between a view's local and global coordinates with the view's transform
 * methods. Each direction has its own static flag, which is cleared on that method's first
 * NoSuchMethodError. Once a flag is cleared, that method returns without touching the matrix, so
 * the caller's matrix keeps its old values.
 */
package view.compat;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.view.View;

public class ViewMatrixCompat extends ViewAlphaCompat {
    public static boolean sTryTransformMatrixToGlobal = true;
    public static boolean sTryTransformMatrixToLocal = true;

    @SuppressLint("NewApi")
    public void transformToGlobal(View view, Matrix matrix) {
        if (sTryTransformMatrixToGlobal) {
            try {
                view.transformMatrixToGlobal(matrix);
            } catch (NoSuchMethodError exc) {
                sTryTransformMatrixToGlobal = false;
            }
        } //end if
    }

    @SuppressLint("NewApi")
    public void transformToLocal(View view, Matrix matrix) {
        if (sTryTransformMatrixToLocal) {
            try {
                view.transformMatrixToLocal(matrix);
            } catch (NoSuchMethodError exc) {
                sTryTransformMatrixToLocal = false;
            }
        } //end if
    }
}
