/*
 * Typed holder for the item_ble_device row layout. The bind and inflate factories pass that layout
 * id to the data binding base class and cast the result. The public final fields expose the icon,
 * the name text, the divider and the ivConnect image. No binding variables are declared, so the
 * class only gives typed access to these views.
 */
package com.dortevex.config_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.config_net.R;

public abstract class ItemBleDeviceBinding extends ViewDataBinding {
    @NonNull
    public final SimpleDraweeView deviceIcon;
    @NonNull
    public final TextView deviceName;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView ivConnect;

    protected ItemBleDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SimpleDraweeView deviceIcon, TextView deviceName, View divider, ImageView ivConnect) {
        // The base class stores the root and the observed-field count; the four view references
        // never change afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceIcon = deviceIcon;
        this.deviceName = deviceName;
        this.divider = divider;
        this.ivConnect = ivConnect;
    }

    public static ItemBleDeviceBinding bind(@NonNull View view) {
        // Uses the app-wide default DataBindingComponent, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBleDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated row view; the cast holds because this layout id maps to this
        // binding type.
        return (ItemBleDeviceBinding) bind(component, view, R.layout.item_ble_device);
    }

    @NonNull
    public static ItemBleDeviceBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent only supplies layout params and the row is not added
        // to it.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBleDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBleDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent
            , boolean attachToParent, @Nullable Object component) {
        return (ItemBleDeviceBinding) inflateInternal(inflater, R.layout.item_ble_device, parent
                , attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ItemBleDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root's layout params are not resolved against any
        // container.
        return (ItemBleDeviceBinding) inflateInternal(inflater, R.layout.item_ble_device, null
                , false, component);
    }
}
