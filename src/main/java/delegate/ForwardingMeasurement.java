/*
 * Implements the measurement interface by forwarding every call, with the same arguments, to one
 * wrapped MeasurementApi and returning its result untouched. The wrapper keeps no state besides
 * that delegate, so any ordering or threading rules are whatever the delegate imposes. The class
 * and all of its overrides are final, so its behaviour cannot be changed by subclassing. A
 * different behaviour means wrapping a different delegate.
 */
package delegate;

import android.os.Bundle;

import measurement.MeasurementApi;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ForwardingMeasurement extends MeasurementBase {

    /**
     * Set once in the constructor and checked there, so no forwarding method needs its own null
     * check.
     */
    public final MeasurementApi delegate;

    public ForwardingMeasurement( MeasurementApi delegate) {
        // A null delegate fails here with a NullPointerException carrying "null reference", rather
        // than on the first forwarded call.
        Objects.requireNonNull(delegate, "null reference");
        this.delegate = delegate;
    }

    @Override
    public final long getTimestamp() {
        return delegate.getTimestamp();
    }

    @Override
    public final String getAppId() {
        return delegate.getAppId();
    }

    @Override
    public final String getGmpAppId() {
        return delegate.getGmpAppId();
    }

    @Override
    public final String getAppInstanceId() {
        return delegate.getAppInstanceId();
    }

    @Override
    public final String getUserId() {
        return delegate.getUserId();
    }

    @Override
    public final void setUserId(String userId) {
        delegate.setUserId(userId);
    }

    @Override
    public final Map<String, Object> getUserProperties( String origin, String name, boolean includeInternal) {
        return delegate.getUserProperties(origin, name, includeInternal);
    }

    @Override
    public final void clearConditionalUserProperty( String name) {
        delegate.clearConditionalUserProperty(name);
    }

    @Override
    public final int getMaxUserProperties( String origin) {
        return delegate.getMaxUserProperties(origin);
    }

    @Override
    public final void setConsentDefaults( Bundle consent) {
        delegate.setConsentDefaults(consent);
    }

    @Override
    public final void logEvent( String origin,  String name,  Bundle params) {
        // The Bundle is handed over as it is, and this class makes no copy, so the caller and the
        // delegate share the same object.
        delegate.logEvent(origin, name, params);
    }

    @Override
    public final void setConditionalUserProperty( String origin, String name, Bundle value) {
        delegate.setConditionalUserProperty(origin, name, value);
    }

    @Override
    public final List<Bundle> getConditionalUserProperties(String origin, String packageName) {
        return delegate.getConditionalUserProperties(origin, packageName);
    }
}
