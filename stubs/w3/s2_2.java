// Stand-in for the ads SDK's setup-status listener, bound to its manager.
package w3;

public class s2_2 {
    public final t2_2 manager;

    public s2_2(t2_2 manager) {
        this.manager = manager;
    }
}
