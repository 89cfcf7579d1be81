/*
 * Declares two ways to compare a certificate, both allowed to throw RemoteException, which callers
 * must handle.
 */
package certdata;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/** A certificate that can be compared by the hash of its prefix and by its wrapped bytes. */
public interface CertificateData {

    int getBytesHash() throws RemoteException;

    IObjectWrapper toObjectWrapper() throws RemoteException;
}
