/*
 * Lets Picasso load images whose uri has the gs scheme. canHandleRequest picks out those requests.
 * load downloads the object's bytes from Firebase Storage, blocks until the task ends, and hands
 * the bytes to Picasso as an in-memory source.
 */
package imagerequests;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.storage.FirebaseStorage;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.concurrent.ExecutionException;

import okio.Okio;

/**
 * Picasso handler for the gs:// ids of the profile photos: the bytes are read through storage on
 * Picasso's own thread.
 */
public final class AppRequestHandler extends RequestHandler {
    // The largest photo read, 10 MB.
    public static final long MAX_BYTES = 10L * 1024 * 1024;

    @Override
    public boolean canHandleRequest(Request data) {
        // A request built from a resource id has no uri, hence the null check before reading the
        // scheme.
        return data.uri != null && "gs".equals(data.uri.getScheme());
    }

    @Override
    public Result load(Request request, int networkPolicy) throws IOException {
        // Tasks.await blocks the calling thread and throws when called on the main thread, so this
        // relies on Picasso calling load from its background threads.
        try {
            byte[] bytes = Tasks.await(FirebaseStorage.getInstance()
                    .getReferenceFromUrl(request.uri.toString()).getBytes(MAX_BYTES));
            return new Result(Okio.source(new ByteArrayInputStream(bytes)), Picasso.LoadedFrom.NETWORK);
        } catch (ExecutionException | InterruptedException e) {
            // A failed download, including one larger than MAX_BYTES, and an interrupted wait are
            // both rethrown as IOException, the only checked exception load may throw, so Picasso
            // treats them as a failed load.
            throw new IOException(e);
        }
    }
}
