// Stand-in for Play services' certificate interface: only the members this project's code calls.
package p4;

public interface b1 {
    /** The certificate's hash. */
    int e();

    /** The certificate's bytes, wrapped. */
    v4.b_2 j();
}
