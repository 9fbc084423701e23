/*
 * Abstract binding for a no-device layout. It exposes the RelativeLayout root to callers and
 * passes the binding component, root view and local field count on to ViewDataBinding.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CaringHomeNoDeviceLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout noDeviceRoot;
    protected CaringHomeNoDeviceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout addLayout, RelativeLayout noDeviceRoot, android.widget.TextView tvAddDevice
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The root RelativeLayout is stored as noDeviceRoot; the subclass passes bindings[0] here.
        this.noDeviceRoot = noDeviceRoot;
    }

}
