/*
 * Abstract data-binding holder for a device choice row in a selection list. It exposes the device
 * icon and a marker view named itemView as fields and keeps a bindable
 * SingleSelectDeviceViewModel. The implementation class supplies setViewModel, which stores the
 * model and schedules a rebind.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.renvevik.help.faq.viewmodel.SingleSelectDeviceViewModel;

public abstract class ItemSelectDeviceBinding extends ViewDataBinding {

    @NonNull
    public final SimpleDraweeView icon;
    @NonNull
    public final View itemView;

    @Bindable
    protected SingleSelectDeviceViewModel viewModel;

    protected ItemSelectDeviceBinding(Object obj, View view, int i, SimpleDraweeView simpleDraweeView, View view2) {
        super(obj, view, i);
        this.icon = simpleDraweeView;
        this.itemView = view2;
    }

    public abstract void setViewModel(@Nullable SingleSelectDeviceViewModel singleSelectDeviceViewModel);
}
