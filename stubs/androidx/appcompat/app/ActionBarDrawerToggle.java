// Stand-in for AppCompat's ActionBarDrawerToggle: an indicator that follows its drawer's state.
package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    public final Delegate mActivityImpl;
    public final DrawerLayout mDrawerLayout;
    public final Drawable mSlider = new ColorDrawable(0xFFFFFFFF);
    /** Descriptions of the open and close actions: this toggle is built without description ids. */
    public final int mOpenDrawerContentDescRes = 0, mCloseDrawerContentDescRes = 0;
    public boolean mWarnedForDisplayHomeAsUp;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout) {
        this.mActivityImpl = new Delegate(activity);
        this.mDrawerLayout = drawerLayout;
    }

    /** Moves the indicator: 0 closed, 1 open. */
    public final void setPosition(float position) {
        mSlider.setLevel(Math.round(position * 10000));
    }

    @Override
    public void onDrawerOpened(View drawer) {
        setPosition(1.0F);
        mActivityImpl.setActionBarUpIndicator(mSlider, mCloseDrawerContentDescRes);
    }

    @Override
    public void onDrawerClosed(View drawer) {
        setPosition(0.0F);
        mActivityImpl.setActionBarUpIndicator(mSlider, mOpenDrawerContentDescRes);
    }

    /** Puts the indicator on the activity's action bar, when it has one. */
    public static final class Delegate {
        public final Activity activity;

        public Delegate(Activity activity) {
            this.activity = activity;
        }

        public final boolean isNavigationVisible() {
            ActionBar bar = activity.getActionBar();
            return bar != null && (bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
        }

        public final void setActionBarUpIndicator(Drawable indicator, int description) {
            ActionBar bar = activity.getActionBar();
            if (bar != null) {
                bar.setHomeAsUpIndicator(indicator);
                bar.setHomeActionContentDescription(description);
            }
        }
    }
}
