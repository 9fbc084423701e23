/*
 * Declares the abstract binding for the units setting screen: the header include binding, the two
 * unit text views, and a bindable HeaderInfo that subclasses must apply through setHeaderInfo. The
 * constructor passes the root and local field count to ViewDataBinding and stores the views it is
 * given; RobovacActivityUnitsSettingBindingImpl supplies them from its mapped array.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public abstract class RobovacActivityUnitsSettingBinding extends ViewDataBinding {

    @NonNull
    public final CommonHeaderLayoutBinding headerBinding;
    @NonNull
    public final TextView ft2View;
    @NonNull
    public final TextView m2View;

    @Bindable
    protected HeaderInfo mHeaderInfo;

    protected RobovacActivityUnitsSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonHeaderLayoutBinding headerBinding, TextView ft2View, TextView m2View) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        this.ft2View = ft2View;
        this.m2View = m2View;
    }

    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

}
