// Stand-in for a crypto library's identifier constants: only those this project's code names.
package g8;

public final class a_2 {
    public static final String f = "g8.f";
    public static final String g = "g8.g";
    public static final String h = "g8.h";
}
