/*
 * Keeps the context and the file storage the session state lives in; TwoArgFactory kind 1 builds
 * it.
 */
package app.download;

import android.content.Context;

/** The state of the download sessions, with the context and file storage it is kept in. */
public final class SessionState {

    public final Context context;
    public final FileStorage fileStorage;

    public SessionState(Context context, FileStorage fileStorage) {
        this.context = context;
        this.fileStorage = fileStorage;
    }
}
