// Stand-in for Play services' Preconditions: only the members this project's code calls.
package p4;

public final class l_2 {
    public static void d(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
    }
}
