/*
 * Holds what calls to the asset-module service need: the app's package name, the package info
 * source and a remote connection made when the manager is built. Static helpers build the argument
 * bundles, and the shared logger is also used by callbacks such as ModuleCompletedCallback.
 */
package app.download;

import android.content.Context;
import android.os.Bundle;

import internal.AssetModuleService;
import internal.RemoteConnection;
import internal.ServiceLogger;

/** Talks to the asset-module service for the app's download sessions. */
public final class SessionManager {

    public static final ServiceLogger logger = new ServiceLogger("AssetPackService");

    public final String packageName;
    public final PackageInfoSource packageInfo;
    public final RemoteConnection connection;

    public SessionManager(Context context, PackageInfoSource packageInfo) {
        this.packageName = context.getPackageName();
        this.packageInfo = packageInfo;
        this.connection = new RemoteConnection(new AssetModuleService());
    }

    // No options are sent with the calls.
    public static Bundle buildOptions() {
        return new Bundle();
    }

    /**
     * The chunk id goes under the key chunk_number, not chunk_id, and the slice id under slice_id.
     */
    public static Bundle buildChunkBundle(int sessionId, String moduleName, String sliceId, int chunkId) {
        Bundle bundle = new Bundle();
        bundle.putInt("session_id", sessionId);
        bundle.putString("module_name", moduleName);
        bundle.putString("slice_id", sliceId);
        bundle.putInt("chunk_number", chunkId);
        return bundle;
    }
}
