/*
 * Abstract base for the footer binding; it declares no view fields or variables and only forwards
 * the root and field count.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FaqAllDeviceDefaultFooterViewBinding extends ViewDataBinding {

    protected FaqAllDeviceDefaultFooterViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
