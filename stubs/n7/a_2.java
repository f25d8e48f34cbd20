// Stand-in for a crypto library's identifier constants: only those this project's code names.
package n7;

public final class a_2 {
    public static final String i = "n7.i";
    public static final String l = "n7.l";
}
