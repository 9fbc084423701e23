/*
 * Declares the binding type for the sign-in layout. It exposes the WebView and a bindable header
 * info, and leaves setHeaderInfo to the subclass, which forwards the value to the included header.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class GenieActivitySignWithAmazonBinding extends ViewDataBinding {
    @Bindable
    protected com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo mHeaderInfo;
    @NonNull
    public final android.webkit.WebView webView;

    protected GenieActivitySignWithAmazonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
    public abstract void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo);
}
