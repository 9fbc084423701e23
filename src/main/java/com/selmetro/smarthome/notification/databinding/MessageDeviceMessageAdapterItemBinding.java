/*
 * Gives typed access to the views of one message_device_message_adapter_item row and holds the
 * NotificationBean bound into it. The row is a swipe menu that holds a delete icon, a dot, a time
 * and title and content text. Instances come from the inflate overloads or from bind on an
 * existing view. ViewDataBinding builds the concrete subclass, which fills the final view fields
 * through the protected constructor, and the bean changes only through the abstract
 * setNotificationBean.
 */
package com.selmetro.smarthome.notification.databinding;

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

import com.selmetro.smarthome.notification.R;
import com.selmetro.smarthome.notification.widget.CircleGradientImageView;
import com.dortevex.core2.netscene.bean.NotificationBean;
import com.dortevex.renvevik.commonmodule.widget.SwipeMenuLayout;

public abstract class MessageDeviceMessageAdapterItemBinding extends ViewDataBinding {
    @NonNull
    public final CircleGradientImageView itemDelete;
    @NonNull
    public final View itemDot;
    @NonNull
    public final RelativeLayout itemLayout;
    @NonNull
    public final SwipeMenuLayout itemSwipemenuLayout;
    @NonNull
    public final TextView itemTime;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;
    /**
     * Bound row data; the getter returns it as stored, null until a bean is set.
     */
    @Bindable
    protected NotificationBean mNotificationBean;

    /**
     * Each view argument arrives already resolved from the row layout and is stored unchanged.
     */
    protected MessageDeviceMessageAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleGradientImageView itemDelete, View itemDot, RelativeLayout itemLayout, SwipeMenuLayout itemSwipemenuLayout, TextView itemTime, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemDelete = itemDelete;
        this.itemDot = itemDot;
        this.itemLayout = itemLayout;
        this.itemSwipemenuLayout = itemSwipemenuLayout;
        this.itemTime = itemTime;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract, so each instance's concrete class decides how the bean reaches the row views.
     */
    public abstract void setNotificationBean(@Nullable NotificationBean notificationBean);

    @Nullable
    public NotificationBean getNotificationBean() {
        return mNotificationBean;
    }

    @NonNull
    public static MessageDeviceMessageAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageDeviceMessageAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Ties this binding class to R.layout.message_device_message_adapter_item.
        return ViewDataBinding.<MessageDeviceMessageAdapterItemBinding>inflateInternal(inflater, R.layout.message_device_message_adapter_item, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static MessageDeviceMessageAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageDeviceMessageAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // With no parent, the row is created without parent layout parameters.
        return ViewDataBinding.<MessageDeviceMessageAdapterItemBinding>inflateInternal(inflater, R.layout.message_device_message_adapter_item, null, false, _bindingComponent);
    }

    public static MessageDeviceMessageAdapterItemBinding bind(@NonNull View view) {
        // Wraps a row view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object. When using
     * this method, pass in a DataBindingComponent instance.
     */
    @Deprecated
    public static MessageDeviceMessageAdapterItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view coming from message_device_message_adapter_item, since the
        // base bind looks up the binding class by that layout id.
        return (MessageDeviceMessageAdapterItemBinding)bind(component, view, R.layout.message_device_message_adapter_item);
    }
}
