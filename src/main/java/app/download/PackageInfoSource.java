/*
 * Keeps package details as bundles in a mutable, unsynchronized map keyed by package name.
 */
package app.download;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** The package details that sessions report, by package name. */
public final class PackageInfoSource {

    public final Map<String, Bundle> byPackage = new HashMap<>();
}
