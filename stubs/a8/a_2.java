// Stand-in for a crypto library's identifier constants: only those this project's code names.
package a8;

public final class a_2 {
    public static final String c = "a8.c";
    public static final String d = "a8.d";
    public static final String g = "a8.g";
    public static final String h = "a8.h";
}
