package com.dortevex.renvevik.commonmodule.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the empty row of a list: no variables and no views of its own.
 */
public abstract class CommonRecycleItemEmptyLayoutBinding extends ViewDataBinding {
    protected CommonRecycleItemEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
