/*
 * A dialog button listener that reloads the saved url into the saved web view; with a null url the
 * web view is left as it is.
 */
package listeners;

import android.content.DialogInterface;
import android.webkit.WebView;

/**
 * The offline dialog's Retry button: loads the url again in the web view. Kind 0 comes from
 * MainActivity and kind 1 from NewLearning; both retry the same way.
 */
public final class RetryClickListener implements DialogInterface.OnClickListener {
    public final WebView webView;
    public final String url;
    public final int kind;

    public RetryClickListener(WebView webView, String url, int kind) {
        this.webView = webView;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog and the which argument are not used; the dialog closes through the platform's
        // own handling of the button.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
