// Stand-in for Material's BottomSheetBehavior: only the members this project's code calls.
package com.google.android.material.bottomsheet;

import com.google.android.material.shape.MaterialShapeDrawable;

public class BottomSheetBehavior {
    /** The sheet's background shape, null while it has none. */
    public MaterialShapeDrawable materialShapeDrawable;
    public int state;

    public void setState(int state) {
        this.state = state;
    }
}
