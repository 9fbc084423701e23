// Stand-in for JsBridge's BridgeWebView (a WebView with a JavaScript message bridge; not served by
// Maven Central): it keeps the handlers the app registers; no page script calls them here.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    private final Map<String, BridgeHandler> handlers = new HashMap<>();

    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) handlers.put(handlerName, handler);
    }

    /** The handler a page's script would call by this name. */
    public BridgeHandler getHandler(String handlerName) {
        return handlers.get(handlerName);
    }
}
