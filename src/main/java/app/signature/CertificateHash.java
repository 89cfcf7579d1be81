/*
 * Base for certificate byte holders that compare first by a precomputed Arrays.hashCode of the
 * bytes and then by the bytes themselves. The constructor requires exactly 25 bytes and uses them
 * only to compute hashValue; subclasses supply getBytes. The other object is read through
 * getBytesHash and toObjectWrapper, so any CertificateData implementation can be compared.
 */
package app.signature;

import android.os.RemoteException;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import certdata.BaseCertificateData;
import certdata.CertificateData;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public abstract class CertificateHash extends BaseCertificateData {
    public int hashValue;

    public abstract byte[] getBytes();

    @Override
    public final IObjectWrapper toObjectWrapper() {
        byte[] bytes = getBytes();
        return ObjectWrapper.wrap(bytes);
    }

    @Override
    public final int getBytesHash() {
        return this.hashValue;
    }

    // Equal when the other certificate has the same hash and the same raw bytes.
    @Override
    public boolean equals(Object obj) {
        if (obj != null && (obj instanceof CertificateData)) {
            try {
                CertificateData data = (CertificateData) obj;
                // The cheap hash check runs first; the bytes are fetched and compared only when
                // the hashes match.
                if (data.getBytesHash() != this.hashValue) {
                    return false;
                }
                IObjectWrapper wrapper = data.toObjectWrapper();
                if (wrapper == null) {
                    return false;
                }
                byte[] otherBytes = (byte[]) ObjectWrapper.unwrap(wrapper);
                return Arrays.equals(getBytes(), otherBytes);
            } catch (RemoteException e) {
                Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
                return false;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // This agrees with equals, because objects that are equal always share hashValue.
        return this.hashValue;
    }

    public CertificateHash(byte[] bArr) {
        Preconditions.checkArgument(bArr.length == 25);
        this.hashValue = Arrays.hashCode(bArr);
    }

    public static byte[] stringToBytes(String str) {
        try {
            // ISO-8859-1 turns each char from 0 to 255 into one byte, so a 25-char string gives 25
            // bytes. Every JVM must support this charset, so the exception is treated as
            // impossible.
            return str.getBytes("ISO-8859-1");
        } catch(UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
