// Stand-in for the ads SDK's settings: only the members this project's code calls.
package y3;

public class d1_2 {
    /** Whether collecting device signals is turned off. */
    public boolean collectionOff;

    public boolean C() {
        return collectionOff;
    }
}
