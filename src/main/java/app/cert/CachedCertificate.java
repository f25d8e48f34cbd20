/*
 * Caches certificate bytes that subclasses compute, behind a weak reference. The garbage collector
 * may drop them, and getBytes then recomputes them on the next call.
 */
package app.cert;

import java.lang.ref.WeakReference;

/**
 * A HashedCertificate whose bytes are computed lazily and held only through a weak reference.
 */
public abstract class CachedCertificate extends HashedCertificate {
    /**
     * One shared empty reference, so the first get() returns null and triggers computeBytes.
     */
    public static final WeakReference<byte[]> EMPTY;
    public WeakReference<byte[]> cachedBytes = EMPTY;

    static {
        EMPTY = new WeakReference<>(null);
    }

    public CachedCertificate(byte[] bArr) {
        super(bArr);
    }

    public abstract byte[] computeBytes();

    @Override
    public final byte[] getBytes() {
        byte[] bArr;
        // Locking on this keeps two threads from computing the same certificate's bytes at once.
        synchronized (this) {
            bArr = this.cachedBytes.get();
            if (bArr == null) {
                bArr = computeBytes();
                this.cachedBytes = new WeakReference<>(bArr);
            }
        }
        return bArr;
    }
}
