/*
 * Keeps only the WebView as a public field; the fragment container argument is accepted but not
 * stored, so it cannot be reached through the binding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

abstract public class WebViewBindingBase extends ViewDataBinding {
    public final WebView webView;

    public WebViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView navHostFragment, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
}
