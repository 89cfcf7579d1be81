/*
 * Computes a certificate's bytes lazily through computeBytes and holds them only through a weak
 * reference. The garbage collector may reclaim them once nothing else uses them, and the next
 * getBytes then computes them again.
 */
package app.signature;

import java.lang.ref.WeakReference;

public abstract class CachedCertificateHash extends CertificateHash {
    public static final WeakReference<byte[]> NULL_REF = new WeakReference<>(null);
    public WeakReference<byte[]> cachedBytes = NULL_REF;

    public abstract byte[] computeBytes();

    @Override
    public final byte[] getBytes() {
        // Locking on the instance stops two threads from checking, computing and storing at the
        // same time.
        synchronized(this) {
            byte[] cachedBytes = this.cachedBytes.get();
            if (cachedBytes == null) {
                cachedBytes = this.computeBytes();
                this.cachedBytes = new WeakReference<>(cachedBytes);
            }
            return cachedBytes;
        }
    }

    public CachedCertificateHash(byte[] bytes) {
        super(bytes);
    }
}
