/*
 * Holds a fixed array of two certificate hashes, one primary and one secondary. Each is built from
 * a string constant through CertificateHash.stringToBytes when the class is first loaded.
 */
package app.signature;

public final class CertificateHashes {

    public static final CertificateHash[] KNOWN_HASHES;

    static {
        KNOWN_HASHES = new CertificateHash[]{new PrimaryCertificateHash(CertificateHash.stringToBytes("")), new SecondaryCertificateHash(CertificateHash.stringToBytes(""))};
    }
}
