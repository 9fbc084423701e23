/*
 * Declares typed references to an item layout's title text, divider and container, plus a bindable
 * ApDeviceDetailViewModel variable that a subclass sets through setViewModel.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.renvevik.configure.viewmodel.ApDeviceDetailViewModel;

public abstract class ItemApDeviceBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View divider;
    @NonNull
    public final RelativeLayout itemLayout;
    // variables
    @Bindable
    protected ApDeviceDetailViewModel viewModel;

    /**
     * The subclass passes in views it has already located.
     */
    protected ItemApDeviceBinding(Object bindingComponent, View root, int localFieldCount
        , SimpleDraweeView iconView
        , TextView titleText
        , View divider
        , RelativeLayout itemLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.divider = divider;
        this.itemLayout = itemLayout;
    }
    public abstract void setViewModel(@Nullable ApDeviceDetailViewModel viewModel);
    /**
     * Returns whatever setViewModel last stored, which is null before the first call or after null
     * is set. Reading it does not trigger any binding.
     */
    @Nullable
    public ApDeviceDetailViewModel getViewModel() {
        return viewModel;
    }
}
