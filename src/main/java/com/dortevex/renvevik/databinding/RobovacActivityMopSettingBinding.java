/*
 * Declares the binding contract for a mop setting screen: a public handle to the included header
 * binding, plus two bindable variables, a HeaderInfo and a MopSettingViewModel, which a subclass
 * sets through the abstract setters.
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
import com.dortevex.renvevik.robovac.vmodel.MopSettingViewModel;

public abstract  class RobovacActivityMopSettingBinding extends ViewDataBinding {
    @NonNull
    public final CommonHeaderLayoutBinding header;
    @Bindable
    protected HeaderInfo headerInfo;
    /**
     * Bindable, so notifyPropertyChanged for it reaches observers; the subclass writes it through
     * setViewModel.
     */
    @Bindable
    protected MopSettingViewModel viewModel;
    protected RobovacActivityMopSettingBinding(Object bindingComponent, View root, int localFieldCount
        , CommonHeaderLayoutBinding header
        , TextView extraView
    ) {
        // The root and the local field count go to ViewDataBinding before the header binding is
        // stored.
        super(bindingComponent, root, localFieldCount);
        this.header = header;
    }
    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

    public abstract void setViewModel(@Nullable MopSettingViewModel viewModel);

}
