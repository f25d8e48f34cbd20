package app.cert;

import java.util.Arrays;

/**
 * A HashedCertificate with all of its bytes in memory.
 */
public final class ByteCertificate extends HashedCertificate {
    public final byte[] bytes;

    public ByteCertificate(byte[] bArr) {
        // copyOfRange zero-pads arrays shorter than 25 bytes, so they are hashed rather than
        // rejected.
        super(Arrays.copyOfRange(bArr, 0, 25));
        this.bytes = bArr;
    }

    @Override
    public final byte[] getBytes() {
        return this.bytes;
    }
}
