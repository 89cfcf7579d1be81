/*
 * Pairs the service component with a context; TwoArgFactory builds it for any kind other than 0 to
 * 2.
 */
package app.download;

import android.content.Context;

/** The service component, bound to a context. */
public final class ServiceBinder {

    public final ServiceComponent service;
    public final Context context;

    public ServiceBinder(ServiceComponent service, Context context) {
        this.service = service;
        this.context = context;
    }
}
