// Stand-in for AppCompat's AppCompatDelegate.setDefaultNightMode, under the name the app calls.
package theme;

public final class NightModeManager {
    public static void setNightMode(int mode) {
        f.k_2.v(mode);
    }
}
