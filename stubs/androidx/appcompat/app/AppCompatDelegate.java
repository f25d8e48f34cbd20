// Stand-in for AppCompat's AppCompatDelegate: holds the night mode that screens made after take.
package androidx.appcompat.app;

public abstract class AppCompatDelegate {
    public static final int MODE_NIGHT_FOLLOW_SYSTEM = -1;
    public static final int MODE_NIGHT_NO = 1;
    public static final int MODE_NIGHT_YES = 2;

    /** MODE_NIGHT_NO light, MODE_NIGHT_YES dark, anything else follows the system. */
    public static int nightMode = MODE_NIGHT_FOLLOW_SYSTEM;

    public static void setDefaultNightMode(int mode) {
        nightMode = mode;
    }
}
