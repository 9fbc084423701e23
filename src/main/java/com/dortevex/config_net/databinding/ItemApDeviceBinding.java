/*
 * Typed holder for the item_ap_device row layout. The bind and inflate factories pass that layout
 * id to the data binding base class and cast the result. The public final fields expose the icon,
 * the name text, the divider and the row's root layout. An ApDeviceDetailViewModel variable is
 * kept in mApDeviceViewModel. It can be read here and is set through the abstract setter, which
 * the implementation uses to mark its bindings dirty.
 */
package com.dortevex.config_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.config_net.R;
import com.dortevex.old_configure.viewmodel.ApDeviceDetailViewModel;

public abstract class ItemApDeviceBinding extends ViewDataBinding {
    @NonNull
    public final SimpleDraweeView deviceIcon;
    @NonNull
    public final TextView deviceName;
    @NonNull
    public final View divider;
    @Bindable
    protected ApDeviceDetailViewModel mApDeviceViewModel;
    @NonNull
    public final RelativeLayout itemApDevice;

    protected ItemApDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SimpleDraweeView deviceIcon, TextView deviceName, View divider, RelativeLayout itemApDevice) {
        // The base class stores the root and the observed-field count; the view references stay
        // fixed for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceIcon = deviceIcon;
        this.deviceName = deviceName;
        this.divider = divider;
        this.itemApDevice = itemApDevice;
    }

    public static ItemApDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemApDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated row view; the cast holds because this layout id maps to this
        // binding type.
        return (ItemApDeviceBinding) bind(component, view, R.layout.item_ap_device);
    }

    @NonNull
    public static ItemApDeviceBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemApDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemApDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent
            , boolean attachToParent, @Nullable Object component) {
        // With attachToParent false, parent only supplies layout params to the row root and the
        // row is not added to it.
        return (ItemApDeviceBinding) inflateInternal(inflater, R.layout.item_ap_device, parent
                , attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ItemApDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root's layout params are not resolved against any
        // container.
        return (ItemApDeviceBinding) inflateInternal(inflater, R.layout.item_ap_device, null
                , false, component);
    }

    @Nullable
    public ApDeviceDetailViewModel getApDeviceViewModel() {
        return mApDeviceViewModel;
    }

    public abstract void setApDeviceViewModel(
            @Nullable ApDeviceDetailViewModel apDeviceDetailViewModel);
}
