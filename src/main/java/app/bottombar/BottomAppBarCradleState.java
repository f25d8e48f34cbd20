package app.bottombar;

/**
 * Four public mutable edge values. Anyone holding a reference can change them.
 */
public final class BottomAppBarCradleState extends d6.e_2 implements Cloneable {
    public float left;
    public float right;
    public float top;
    public float bottom;
}
