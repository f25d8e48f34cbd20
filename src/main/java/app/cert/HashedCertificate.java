/*
 * Identifies a certificate by an int hash fixed at construction, and compares certificates by that
 * hash and then by the full bytes that subclasses supply. hashCode and e both return that hash.
 * equals accepts any b1 and reads its e() and j() results; a RemoteException from either is logged
 * and yields false.
 */
package app.cert;

import android.os.RemoteException;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import p4.a1_2;
import p4.b1;

/**
 * A certificate identified by the hash of its first 25 bytes. It is meant to be subclassed to
 * provide the full certificate bytes.
 */
public abstract class HashedCertificate extends a1_2 {
    public final int hash;

    public HashedCertificate(byte[] bArr) {
        // Exactly 25 bytes are required; any other length throws IllegalArgumentException before a
        // hash is stored.
        if (bArr.length != 25) {
            throw new IllegalArgumentException();
        }
        this.hash = Arrays.hashCode(bArr);
    }

    public static byte[] getLatin1Bytes(String str) {
        try {
            // ISO-8859-1 maps each char below 256 to one byte, and every Java platform must
            // support it, so the catch only satisfies the checked exception.
            return str.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final v4.b_2 j() {
        return new v4.b_2<>(getBytes());
    }

    public abstract byte[] getBytes();

    @Override
    public final int e() {
        return this.hash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof b1)) {
            return false;
        }
        try {
            final b1 certificate = (b1) obj;
            // The cheap hash check runs first; the full bytes are fetched and compared only when
            // the hashes match.
            if (certificate.e() != hashCode()) {
                return false;
            }
            final v4.b_2 wrapper = certificate.j();
            if (wrapper == null) {
                return false;
            }
            // The object that v4.b_2.t0 returns for the wrapper is cast to byte[] and compared
            // element by element with this certificate's bytes.
            return Arrays.equals(getBytes(), (byte[]) v4.b_2.t0(wrapper));
        } catch (RemoteException e) {
            Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
