// Stand-in for JsBridge's BridgeWebViewClient: the bridge's WebViewClient; the page loads as with
// a plain client.
package com.github.lzyzsd.jsbridge;

import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {
    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }
}
