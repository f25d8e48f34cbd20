// Stand-in for Material's BottomSheetBehavior: only the members this project's code calls.
package com.google.android.material.bottomsheet;

import android.graphics.drawable.GradientDrawable;

public class BottomSheetBehavior {
    /** The sheet's background; its interpolation runs from 0 (flat corners) to 1 (round). */
    public static class Shape extends GradientDrawable {
        public float interpolation = 1f;

        public void m(float interpolation) {
            this.interpolation = interpolation;
            invalidateSelf();
        }
    }

    /** The sheet's shape, null while it has none. */
    public Shape i;
    public int state;

    public void B(int state) {
        this.state = state;
    }
}
