/*
 * Holds a class-wide set of key-related constants, built once when the class is loaded, and a
 * helper that strips w8.a_2 wrapping from a private key.
 */
package app.crypto;

import java.security.PrivateKey;
import java.util.HashSet;

public final class PrivateKeyUtils {
    /**
     * Filled only in the static initializer. Being a HashSet, it holds at most six entries, since
     * equal values collapse into one.
     */
    public static final HashSet supportedKeys;

    static {
        HashSet set1 = new HashSet<>();
        HashSet set2 = new HashSet<>();
        supportedKeys = new HashSet<>();

        set1.add(g8.a_2.h);
        set1.add(b8.a_2.i);
        set1.add(b8.a_2.j);
        set1.add(b8.a_2.k);
        set1.add(b8.a_2.l);

        set2.add(g8.a_2.g);
        set2.add(g8.a_2.f);

        set2.add(b8.a_2.e);
        set2.add(b8.a_2.a);
        set2.add(b8.a_2.f);
        set2.add(b8.a_2.b);
        set2.add(b8.a_2.g);
        set2.add(b8.a_2.c);
        set2.add(b8.a_2.h);
        set2.add(b8.a_2.d);

        // The public set gets two n7.a_2 values and four a8.a_2 values.
        supportedKeys.add(n7.a_2.l);
        supportedKeys.add(n7.a_2.i);

        supportedKeys.add(a8.a_2.g);
        supportedKeys.add(a8.a_2.h);
        supportedKeys.add(a8.a_2.c);
        supportedKeys.add(a8.a_2.d);
    }

    /**
     * A w8.a_2 key is unwrapped, recursively, to the key it wraps; any other key, including null,
     * comes back unchanged.
     */
    public static PrivateKey unwrapKey(PrivateKey pk) {
        PrivateKey privateKey;

        // The recursion means a chain of nested w8.a_2 wrappers unwinds to the innermost key that
        // is not a w8.a_2.
        if (pk instanceof w8.a_2) {
            privateKey = unwrapKey(((w8.a_2) pk).getPrivateKey());
        } else {
            privateKey = pk;
        }

        return privateKey;
    }
}
