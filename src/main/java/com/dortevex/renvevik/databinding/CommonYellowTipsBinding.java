/*
 * Abstract binding for a yellow tip view. It exposes the SmallYellowTipView and declares a
 * bindable CommonYellowTipViewModel that subclasses set through setViewModel.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.bulb.vmodel.CommonYellowTipViewModel;
import com.dortevex.renvevik.commonmodule.widget.SmallYellowTipView;

public abstract class CommonYellowTipsBinding extends ViewDataBinding {
    @NonNull
    public final SmallYellowTipView tipView;
    /**
     * The bindable view model, written by the subclass setter.
     */
    @Bindable
    protected CommonYellowTipViewModel viewModel;
    protected CommonYellowTipsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SmallYellowTipView tipView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipView = tipView;
    }
    /**
     * Implementations store the model and schedule the bindings that read it.
     */
    public abstract void setViewModel(@Nullable CommonYellowTipViewModel viewModel);

}
