// Stand-in for Material's BottomAppBar: only the members this project's code calls.
package com.google.android.material.bottomappbar;

import android.animation.Animator;
import android.content.Context;
import android.widget.Toolbar;

import androidx.appcompat.widget.ActionMenuView;

public class BottomAppBar extends Toolbar {
    /** Running hide (b0) and show (c0) animations. */
    public Animator b0;
    public Animator c0;
    /** Menu resource waiting to be put in, 0 for none. */
    public int g0;

    public BottomAppBar(Context context) {
        super(context);
    }

    /**
     * The button's x offset from the bar's centre: 0 for the centre alignment (0), and for the end
     * alignment (1) half the bar's width less half its height, toward the end.
     */
    public float t(int alignment) {
        if (alignment != 1) {
            return 0;
        }
        int offset = getWidth() / 2 - getHeight() / 2;
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL ? -offset : offset;
    }

    public void k(int menuRes) {
        inflateMenu(menuRes);
    }

    /** Moves the menu view to x, animated or at once, and fades it in from clear when asked. */
    public void v(ActionMenuView view, int x, boolean animate, boolean fadeIn) {
        if (animate) {
            view.animate().translationX(x);
        } else {
            view.setTranslationX(x);
        }
        if (fadeIn) {
            view.setAlpha(0f);
            view.animate().alpha(1f);
        }
    }
}
