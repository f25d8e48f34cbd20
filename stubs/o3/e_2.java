// Stand-in for the ads SDK's AdRequest and its builder a_2 (no settings are used).
package o3;

public class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
