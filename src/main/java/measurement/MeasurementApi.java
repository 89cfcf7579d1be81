/*
 * Declares the calls a measurement client offers. Callers read the ids and the timestamp, set and
 * read user properties and conditional user properties, set consent defaults and log events, each
 * tagged with an origin where the signature asks for one.
 */
package measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * The measurement calls: app and user identity, user properties, consent and events.
 */
public interface MeasurementApi {

    long getTimestamp();

    String getAppId();

    String getGmpAppId();

    String getAppInstanceId();

    String getUserId();

    void setUserId(String userId);

    Map<String, Object> getUserProperties(String origin, String name, boolean includeInternal);

    void clearConditionalUserProperty(String name);

    int getMaxUserProperties(String origin);

    void setConsentDefaults(Bundle consent);

    void logEvent(String origin, String name, Bundle params);

    void setConditionalUserProperty(String origin, String name, Bundle value);

    List<Bundle> getConditionalUserProperties(String origin, String packageName);
}
