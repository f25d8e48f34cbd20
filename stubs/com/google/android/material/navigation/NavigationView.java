// Stand-in for Material's NavigationView: a drawer panel whose presenter hands out, as
// headerLayout, the view group holding the header written in the layout. Like Material's panel it
// is opaque, in the theme's background colour, so the open drawer hides the content under it.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class NavigationView extends FrameLayout {
    public static final class NavigationMenuPresenter {
        public final ViewGroup headerLayout;

        NavigationMenuPresenter(ViewGroup headers) {
            this.headerLayout = headers;
        }
    }

    public final NavigationMenuPresenter presenter = new NavigationMenuPresenter(this);

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        TypedArray background = context.obtainStyledAttributes(new int[]{android.R.attr.colorBackground});
        setBackgroundColor(background.getColor(0, 0));
        background.recycle();
    }
}
