package com.dortevex.renvevik.commonmodule.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the title text included by many screens; its one variable is the text.
 */
public abstract class CommonTitleTvBinding extends ViewDataBinding {
    @Bindable
    protected String mTitleText;

    protected CommonTitleTvBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTitleText(@Nullable String titleText);
}
