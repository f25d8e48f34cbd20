// Stand-in for a crypto library's own private key type: a key that wraps another private key.
package w8;

import java.security.PrivateKey;

public abstract class a_2 implements PrivateKey {
    /** The private key this one wraps. */
    public abstract PrivateKey getPrivateKey();
}
