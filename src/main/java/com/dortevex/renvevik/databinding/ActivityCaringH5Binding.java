/*
 * Declares the views and the single HeaderInfo variable of a web page screen: a BridgeWebView with
 * a progress bar, a guide view and an included header layout inside a root RelativeLayout. The
 * concrete subclass supplies setHeaderInfo and the binding logic, and getHeaderInfo returns
 * whatever value was last stored in mHeaderInfo.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public abstract class ActivityCaringH5Binding extends ViewDataBinding {
    @Bindable
    protected HeaderInfo mHeaderInfo;
    @NonNull
    public final View guideView;
    @NonNull
    public final CommonHeaderLayoutBinding headerBinding;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final BridgeWebView webView;

    /**
     * Stores the views in the order the subclass passes its binding slots, so that call must
     * change along with this signature.
     */
    protected ActivityCaringH5Binding(Object _bindingComponent, View _root, int _localFieldCount, View guideView, CommonHeaderLayoutBinding headerBinding, ProgressBar progressBar, RelativeLayout rootLayout, BridgeWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideView = guideView;
        this.headerBinding = headerBinding;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.webView = webView;
    }
    public abstract void setHeaderInfo(@Nullable HeaderInfo HeaderInfo);
    @Nullable
    public HeaderInfo getHeaderInfo() {
        return mHeaderInfo;
    }
}
