/*
 * Certificate check result whose message is built on demand: every getMessage calls the stored
 * Callable again. Any exception it throws comes back wrapped in a RuntimeException.
 */
package app.signature;

import crop.CropUtils;

import java.util.concurrent.Callable;

public final class CallableString extends com.google.android.gms.common.CertificateCheckResult {

    public final Callable<String> callable;

    public CallableString(Callable callable, CropUtils utils) {
        super(false, null, null);
        this.callable = callable;
    }

    @Override
    public final String getMessage() {
        try {
            return this.callable.call();
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
}
