// Stand-in for AppCompat's AppCompatDelegate: holds the night mode that screens made after take.
package f;

public abstract class k_2 {
    /** 1 light, 2 dark, anything else follows the system. */
    public static int nightMode = -1;

    public static void v(int mode) {
        nightMode = mode;
    }
}
