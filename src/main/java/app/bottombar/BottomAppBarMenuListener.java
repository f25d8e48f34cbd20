/*
 * Animator listener that acts only if the animation ends without being cancelled. If the bar's g0
 * holds a nonzero value, it resets g0, clears the menu and passes the value to k. It then hands
 * the menu view, position and animate flag to the bar's v.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarMenuListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;
    public final ActionMenuView menuView;
    public final int position;
    public final boolean shouldAnimate;
    public boolean cancelled;

    public BottomAppBarMenuListener(BottomAppBar bottomAppBar, ActionMenuView menuView,
                                    int position, boolean shouldAnimate) {
        this.bottomAppBar = bottomAppBar;
        this.menuView = menuView;
        this.position = position;
        this.shouldAnimate = shouldAnimate;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Animator calls cancel before end, so setting this flag first keeps a cancelled run from
        // touching the menu in onAnimationEnd.
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!cancelled) {
            int currentMenuId = bottomAppBar.g0;
            // True only when a value was stored and the menu was rebuilt below. For example, g0 =
            // 0 leaves the menu as is and passes false to v.
            boolean shouldFadeInAnimation = currentMenuId != 0;

            if (currentMenuId != 0) {
                // Zeroed before the rebuild, so a later end callback finds 0 and does not repeat
                // it.
                bottomAppBar.g0 = 0;
                bottomAppBar.getMenu().clear();
                bottomAppBar.k(currentMenuId);
            }

            bottomAppBar.v(menuView, position, shouldAnimate, shouldFadeInAnimation);
        }
    }
}
