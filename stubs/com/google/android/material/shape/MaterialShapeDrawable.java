// Stand-in for Material's MaterialShapeDrawable: a shape whose interpolation runs from 0 (flat
// corners) to 1 (round).
package com.google.android.material.shape;

import android.graphics.drawable.GradientDrawable;

public class MaterialShapeDrawable extends GradientDrawable {
    public float interpolation = 1f;

    public void setInterpolation(float interpolation) {
        this.interpolation = interpolation;
        invalidateSelf();
    }
}
