package certdata;

/** The local side of a certificate: subclasses hold the bytes in this process. */
public abstract class BaseCertificateData implements CertificateData {
}
