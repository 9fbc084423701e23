/*
 * Holds the views of a device row on the messages main page and the DeviceMessage that row shows.
 * It also offers the ways to create that binding: inflate a new row from its layout, or bind an
 * existing view. Each overload without a component argument passes DataBindingUtil's default
 * component to the overload that takes one, and that overload does the work through
 * ViewDataBinding. A subclass supplies setDeviceMessage and writes the message's fields into the
 * views.
 */
package com.selmetro.smarthome.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetro.smarthome.notification.R;
import com.selmetro.smarthome.notification.bean.DeviceMessage;

public abstract class MessageMainDeviceMessagesAdapterItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView itemIcon;
    @NonNull
    public final RelativeLayout itemLayout;
    @NonNull
    public final View itemDot;
    @NonNull
    public final TextView tvDeviceName;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView itemTime;

    @Bindable
    protected DeviceMessage mDeviceMessage;

    /**
     * The views arrive already resolved from the inflated layout, so the fields are final and are
     * never looked up again. _localFieldCount is the number of observable fields the subclass
     * watches.
     */
    protected MessageMainDeviceMessagesAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView itemIcon, RelativeLayout itemLayout, View itemDot, TextView tvDeviceName, TextView tvContent, TextView itemTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemIcon = itemIcon;
        this.itemLayout = itemLayout;
        this.itemDot = itemDot;
        this.tvDeviceName = tvDeviceName;
        this.tvContent = tvContent;
        this.itemTime = itemTime;
    }

    public abstract void setDeviceMessage(@Nullable DeviceMessage deviceMessage);

    @Nullable
    public DeviceMessage getDeviceMessage() {
        return mDeviceMessage;
    }

    @NonNull
    public static MessageMainDeviceMessagesAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageMainDeviceMessagesAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<MessageMainDeviceMessagesAdapterItemBinding>inflateInternal(inflater, R.layout.message_main_device_messages_adapter_item, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static MessageMainDeviceMessagesAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageMainDeviceMessagesAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Passes no parent and never attaches, so the returned row is not yet in any view
        // hierarchy.
        return ViewDataBinding.<MessageMainDeviceMessagesAdapterItemBinding>inflateInternal(inflater, R.layout.message_main_device_messages_adapter_item, null, false, _bindingComponent);
    }

    public static MessageMainDeviceMessagesAdapterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageMainDeviceMessagesAdapterItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only for a view inflated from the device-messages row layout.
        return (MessageMainDeviceMessagesAdapterItemBinding)bind(component, view, R.layout.message_main_device_messages_adapter_item);
    }
}
