/*
 * Animator listener bound to one bottom app bar. When the animation ends it sets the bar's b0
 * field to null. Animator also calls end after a cancel, so a cancelled run clears it as well.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarHideListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public BottomAppBarHideListener(BottomAppBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        bar.getClass();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        bar.b0 = null;
    }
}
