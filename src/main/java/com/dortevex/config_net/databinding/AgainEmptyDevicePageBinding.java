/*
 * Base class for the empty-device page binding: it keeps the layout's one image view, and a
 * subclass implements setTips to bind the tips text.
 */
package com.dortevex.config_net.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AgainEmptyDevicePageBinding extends ViewDataBinding {

    /**
     * Subclasses read this when they bind; it is set through setTips.
     */
    @Bindable
    protected String tips;
    @NonNull
    public final ImageView emptyImage;

    protected AgainEmptyDevicePageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView emptyImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyImage = emptyImage;
    }

    public abstract void setTips(@Nullable String tips);

}
