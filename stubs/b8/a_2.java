// Stand-in for a crypto library's identifier constants: only those this project's code names.
package b8;

public final class a_2 {
    public static final String a = "b8.a";
    public static final String b = "b8.b";
    public static final String c = "b8.c";
    public static final String d = "b8.d";
    public static final String e = "b8.e";
    public static final String f = "b8.f";
    public static final String g = "b8.g";
    public static final String h = "b8.h";
    public static final String i = "b8.i";
    public static final String j = "b8.j";
    public static final String k = "b8.k";
    public static final String l = "b8.l";
}
