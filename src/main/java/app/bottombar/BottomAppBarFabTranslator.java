/*
 * A FloatingActionButton callback tied to one bottom app bar and alignment mode. When invoked with
 * a button, it sets the button's X translation to bottomAppBar.t for that mode. It then passes the
 * button's k a further callback and true.
 */
package app.bottombar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomAppBarFabTranslator extends FloatingActionButton.a_2 {
    public final BottomAppBar bottomAppBar;
    public final int alignmentMode;

    public BottomAppBarFabTranslator(BottomAppBar bottomAppBar, int alignmentMode) {
        this.bottomAppBar = bottomAppBar;
        this.alignmentMode = alignmentMode;
    }

    @Override
    public void a(FloatingActionButton fab) {
        fab.setTranslationX(bottomAppBar.t(alignmentMode));
        fab.k(new FloatingActionButton.a_2() {
            @Override
            public void b() {
                bottomAppBar.getClass();
            }
        }, true);
    }
}
