/*
 * Holds one RemoteService reference, fixed at construction, for the code that makes calls through
 * it.
 */
package internal;

/** The connection to the asset-module service, holding the service it reaches. */
public final class RemoteConnection {

    public final RemoteService service;

    public RemoteConnection(RemoteService service) {
        this.service = service;
    }
}
