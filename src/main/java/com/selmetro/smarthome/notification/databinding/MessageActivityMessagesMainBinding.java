/*
 * Gives typed access to the views of the message_activity_messages_main layout and holds the
 * HeaderInfo value bound into it. Callers get an instance in one of two ways: an inflate overload
 * creates the layout, or bind wraps a view that is already inflated. Both routes end in
 * ViewDataBinding, which builds the concrete subclass and passes each resolved view to the
 * protected constructor. The view fields are final and set once there, while mHeaderInfo changes
 * through the abstract setHeaderInfo that the subclass implements.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selmetro.smarthome.notification.R;
import com.selmetro.smarthome.notification.widget.CircleGradientImageView;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;

public abstract class MessageActivityMessagesMainBinding extends ViewDataBinding {
    @NonNull
    public final View notificationDot;
    @NonNull
    public final CircleGradientImageView notificationIcon;
    @NonNull
    public final RelativeLayout notificationLayout;
    @NonNull
    public final TextView notificationNewMessage;
    @NonNull
    public final TextView notificationTitle;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View shareDot;
    @NonNull
    public final CircleGradientImageView shareIcon;
    @NonNull
    public final RelativeLayout shareLayout;
    @NonNull
    public final TextView shareNewMessage;
    @NonNull
    public final TextView shareTitle;
    @NonNull
    public final TextView tvDeviceMessageTitle;
    @Bindable
    protected HeaderInfo mHeaderInfo;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass watches. Each
     * view argument arrives already resolved from the layout and is stored unchanged.
     */
    protected MessageActivityMessagesMainBinding(Object _bindingComponent, View _root, int _localFieldCount, View notificationDot, CircleGradientImageView notificationIcon, RelativeLayout notificationLayout, TextView notificationNewMessage, TextView notificationTitle, RecyclerView recyclerView, View shareDot, CircleGradientImageView shareIcon, RelativeLayout shareLayout, TextView shareNewMessage, TextView shareTitle, TextView tvDeviceMessageTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationDot = notificationDot;
        this.notificationIcon = notificationIcon;
        this.notificationLayout = notificationLayout;
        this.notificationNewMessage = notificationNewMessage;
        this.notificationTitle = notificationTitle;
        this.recyclerView = recyclerView;
        this.shareDot = shareDot;
        this.shareIcon = shareIcon;
        this.shareLayout = shareLayout;
        this.shareNewMessage = shareNewMessage;
        this.shareTitle = shareTitle;
        this.tvDeviceMessageTitle = tvDeviceMessageTitle;
    }

    /**
     * The subclass stores the value, marks it dirty and schedules a rebind, so views update on the
     * next binding pass rather than during this call.
     */
    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

    @Nullable
    public HeaderInfo getHeaderInfo() {
        return mHeaderInfo;
    }

    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * parameters and the caller adds the view itself.
     */
    @NonNull
    public static MessageActivityMessagesMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageActivityMessagesMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // inflateInternal inflates R.layout.message_activity_messages_main and returns the binding
        // typed as this class.
        return ViewDataBinding.<MessageActivityMessagesMainBinding>inflateInternal(inflater, R.layout.message_activity_messages_main, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static MessageActivityMessagesMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageActivityMessagesMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // The parent is null and attach is false, so the inflated root gets no layout parameters
        // from a parent until it is added somewhere.
        return ViewDataBinding.<MessageActivityMessagesMainBinding>inflateInternal(inflater, R.layout.message_activity_messages_main, null, false, _bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static MessageActivityMessagesMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object. When using
     * this method, pass in a DataBindingComponent instance.
     */
    @Deprecated
    public static MessageActivityMessagesMainBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view coming from message_activity_messages_main, since the base
        // bind looks up the binding class by that layout id.
        return (MessageActivityMessagesMainBinding)bind(component, view, R.layout.message_activity_messages_main);
    }
}
