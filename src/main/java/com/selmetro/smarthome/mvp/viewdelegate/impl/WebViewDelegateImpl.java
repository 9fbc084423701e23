package com.selmetro.smarthome.mvp.viewdelegate.impl;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.viewdelegate.BaseViewDelegate;

/** The web page screen's view: one WebView that keeps links inside it. */
public class WebViewDelegateImpl extends BaseViewDelegate {

    @Override
    public void setLoadSuccessViewListeners(Object listener) {
    }

    private WebView webView() {
        return (WebView) getView(R.id.web_view);
    }

    public void loadUrl(String url) {
        WebView webView = webView();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }

    /** Goes back in the page's history; false when there is none. */
    public boolean onBackPressed() {
        WebView webView = webView();
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public void onDestroy() {
        WebView webView = webView();
        if (webView != null) {
            webView.destroy();
        }
    }
}
