/*
 * Declares the typed handle for a web-view screen: an included header binding, a progress bar, the
 * container and the WebView, each fixed at construction. It also holds a bindable HeaderInfo whose
 * setter subclasses implement. In the concrete class, that setter forwards the value into the
 * header binding.
 */
package com.dortevex.renvevik.commonmodule.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;

public abstract class CommonActivityWebviewBinding extends ViewDataBinding {

    @NonNull
    public final CommonHeaderLayoutBinding header;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final WebView webView;

    /**
     * container is the layout root in the concrete class (slot 0). It is passed in like the other
     * views rather than looked up here.
     */
    protected CommonActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           CommonHeaderLayoutBinding header,
                                           ProgressBar progressBar,
                                           LinearLayout container,
                                           WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.progressBar = progressBar;
        this.container = container;
        this.webView = webView;
    }

    /**
     * Implementations store the value in headerInfo, mark it dirty and request a rebind. A null
     * value is allowed and is forwarded as null.
     */
    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

    @Bindable
    protected HeaderInfo headerInfo;

    @Nullable
    public HeaderInfo getHeaderInfo() {
        return headerInfo;
    }
}
