// Stand-in for AppCompat's ActionBarDrawerToggle: an indicator that follows its drawer's state.
package f;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public class b_2 implements DrawerLayout.DrawerListener {
    public final a_2 a;
    public final DrawerLayout b;
    public final Drawable c = new ColorDrawable(0xFFFFFFFF);
    /** Closed and open descriptions: this toggle is built without description ids. */
    public final int d = 0, e = 0;
    public boolean f;

    public b_2(Activity activity, DrawerLayout drawerLayout) {
        this.a = new a_2(activity);
        this.b = drawerLayout;
    }

    /** Moves the indicator: 0 closed, 1 open. */
    public final void e(float position) {
        c.setLevel(Math.round(position * 10000));
    }

    @Override
    public void onDrawerOpened(View drawer) {
        e(1.0F);
        a.a(c, e);
    }

    @Override
    public void onDrawerClosed(View drawer) {
        e(0.0F);
        a.a(c, d);
    }

    /** Puts the indicator on the activity's action bar, when it has one. */
    public static final class a_2 {
        public final Activity activity;

        public a_2(Activity activity) {
            this.activity = activity;
        }

        /** Whether the navigation icon shows. */
        public final boolean b() {
            ActionBar bar = activity.getActionBar();
            return bar != null && (bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
        }

        public final void a(Drawable indicator, int description) {
            ActionBar bar = activity.getActionBar();
            if (bar != null) {
                bar.setHomeAsUpIndicator(indicator);
                bar.setHomeActionContentDescription(description);
            }
        }
    }
}
