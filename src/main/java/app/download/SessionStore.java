/*
 * A mutable, unsynchronized map of session bundles, empty when the store is made.
 */
package app.download;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** The sessions in progress, by session id. */
public final class SessionStore {

    public final Map<Integer, Bundle> sessions = new HashMap<>();
}
