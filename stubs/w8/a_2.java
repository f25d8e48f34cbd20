// Stand-in for a crypto library's own private key type: the project only tests for it.
package w8;

import java.security.PrivateKey;

public abstract class a_2 implements PrivateKey {
}
