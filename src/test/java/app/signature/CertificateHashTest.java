/*
 * Checks that certificate hashes compare and hash by their bytes across subclasses and cache those
 * bytes, and that SignatureParcel round-trips its fields through a Parcel.
 */
package app.signature;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Parcel;

import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CertificateHashTest {

    @Test
    public void hashesCompareByBytesAndCacheThem() {
        assertEquals(2, CertificateHashes.KNOWN_HASHES.length);
        byte[] cert = new byte[40];
        Arrays.fill(cert, (byte) 7);
        CachedCertificateHash hash = new PrimaryCertificateHash(cert);
        // A different subclass over a copy of the same bytes must still be equal and share the
        // hashCode.
        CertificateHash same = new SecondaryCertificateHash(cert.clone());
        byte[] other = cert.clone();
        // Changing only the last byte must break equality.
        other[39] = 1;
        assertEquals(hash, same);
        assertEquals(hash.hashCode(), same.hashCode());
        assertNotEquals(hash, new PrimaryCertificateHash(other));
        // The same array twice shows getBytes caches its result rather than rebuilding it.
        assertSame(hash.getBytes(), hash.getBytes());
        assertEquals("ok", new CallableString(() -> "ok", null).getMessage());
    }

    @Test
    public void signatureParcelWritesItsFields() {
        Context context = RuntimeEnvironment.getApplication();
        // The context travels as a binder; within one process it unwraps to the same object, hence
        // assertSame below.
        SignatureParcel sent = new SignatureParcel("a.b", true, false, ObjectWrapper.wrap(context).asBinder(), true);
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        // Rewinding is needed, or the creator would start reading after the written data.
        parcel.setDataPosition(0);
        SignatureParcel read = SignatureParcel.CREATOR.createFromParcel(parcel);
        assertEquals("a.b", read.packageName);
        assertTrue(read.allowDebug);
        assertFalse(read.allowRelease);
        assertSame(context, read.context);
        assertTrue(read.allowUnknown);
    }
}
