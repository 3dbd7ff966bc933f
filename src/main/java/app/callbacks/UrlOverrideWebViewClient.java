/*
 * Steers WebView navigation by mode. Mode 0 loads string URLs in the same view, and modes 1 and 2
 * cancel every request-based load.
 */
package app.callbacks;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class UrlOverrideWebViewClient extends WebViewClient {
    // 0: URL-string loads are loaded in the view itself
    // 1, 2: request-based loads are all blocked
    public final int mode;

    public UrlOverrideWebViewClient(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    @Deprecated
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (mode == 0) {
            view.loadUrl(url);
            return true;
        }
        // For modes other than 0 the default result is returned, which lets the WebView handle the
        // load itself.
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (mode != 1 && mode != 2) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        return true;
    }
}
