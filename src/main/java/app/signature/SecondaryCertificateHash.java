/*
 * Hands the first 25 certificate bytes to CachedCertificateHash and gives the full array back from
 * computeBytes.
 */
package app.signature;

import java.util.Arrays;

/** A known certificate: hashed by its first 25 bytes, compared by all of them. */
public final class SecondaryCertificateHash extends CachedCertificateHash {

    public final byte[] certificate;

    public SecondaryCertificateHash(byte[] certificate) {
        super(Arrays.copyOf(certificate, 25));
        // The array is kept as given, not copied, so computeBytes returns the caller's own array.
        this.certificate = certificate;
    }

    @Override
    public byte[] computeBytes() {
        return this.certificate;
    }
}
