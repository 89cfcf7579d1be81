/*
 * Holds a certificate check's result in three public final fields, set once by the constructor;
 * getMessage returns the same value as the message field.
 */
package com.google.android.gms.common;

/** The outcome of a certificate check: whether it passed, and the message and cause when not. */
public class CertificateCheckResult {

    public final boolean allowed;
    public final String message;
    public final Throwable cause;

    public CertificateCheckResult(boolean allowed, String message, Throwable cause) {
        this.allowed = allowed;
        this.message = message;
        this.cause = cause;
    }

    // The message of the check.
    public String getMessage() {
        return this.message;
    }
}
