/*
 * Animator update listener that passes each animated float into the bottom sheet's shape drawable
 * as its interpolation.
 */
package app.sheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public SheetAnimatorListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast expects Float values, as ValueAnimator.ofFloat produces; any other value type
        // throws ClassCastException.
        float floatValue = (Float) valueAnimator.getAnimatedValue();
        // Updates are dropped while behavior.materialShapeDrawable is null.
        if (this.behavior.materialShapeDrawable != null) {
            this.behavior.materialShapeDrawable.setInterpolation(floatValue);
        }
    }
}
