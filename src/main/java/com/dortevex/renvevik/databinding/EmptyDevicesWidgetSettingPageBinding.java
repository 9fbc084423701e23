/*
 * Declares the public view fields and the bindable deviceInfo variable that
 * EmptyDevicesWidgetSettingPageBindingImpl fills and binds. The constructor receives four views
 * but stores only three, so tvPlaceholder gets no field here.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.main.menu.widget.viewModel.EmptyWidgetDeviceInfo;

public abstract class EmptyDevicesWidgetSettingPageBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    /**
     * Written by the subclass's setDeviceInfo and read at the start of each executeBindings pass.
     */
    @Bindable
    protected EmptyWidgetDeviceInfo deviceInfo;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and sets how many observable fields
     * the subclass can register.
     */
    protected EmptyDevicesWidgetSettingPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton, ImageView iconView, TextView titleView,  TextView tvPlaceholder) {
            super(_bindingComponent, _root, _localFieldCount);
            this.actionButton = actionButton;
            this.iconView = iconView;
            this.titleView = titleView;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind.
     */
    public abstract void setDeviceInfo(@Nullable EmptyWidgetDeviceInfo deviceInfo);
}
