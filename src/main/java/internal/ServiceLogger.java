/*
 * Writes log lines under a fixed tag. Messages are formatted with String.format in Locale.US, so
 * numbers print the same way whatever the device locale.
 */
package internal;

import android.util.Log;

import java.util.Locale;

/** Writes the service calls' messages to the log under one tag. */
public final class ServiceLogger {

    public final String tag;

    public ServiceLogger(String tag) {
        this.tag = tag;
    }

    public void log(int priority, String format, Object[] args) {
        // priority is an android.util.Log level such as Log.INFO, and args fill the format's
        // placeholders in order.
        Log.println(priority, tag, String.format(Locale.US, format, args));
    }

    public void error(Throwable throwable, String message) {
        Log.e(tag, message, throwable);
    }
}
