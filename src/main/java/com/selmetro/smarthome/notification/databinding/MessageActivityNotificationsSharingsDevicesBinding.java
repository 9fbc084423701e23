/*
 * Gives typed access to the views of message_activity_notifications_sharings_devices and holds the
 * HeaderInfo value bound into it. The views are an included header binding, a no-messages
 * container, two refresh layouts and a titled recycler view. Instances come from the inflate
 * overloads or from bind on an existing view; ViewDataBinding builds the concrete subclass, which
 * passes each resolved view to the protected constructor. The view fields are fixed at
 * construction, and only mHeaderInfo changes, through the abstract setHeaderInfo.
 */
package com.selmetro.smarthome.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetro.smarthome.notification.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;

public abstract class MessageActivityNotificationsSharingsDevicesBinding extends ViewDataBinding {
    /**
     * Exposed as the included layout's own binding rather than a plain view, so callers reach the
     * header's views and variables through it.
     */
    @NonNull
    public final com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding headerLayout;
    @NonNull
    public final LinearLayout llNoMessages;
    @NonNull
    public final com.example.anker.lib_smartrefresh.PullDownRefreshLayout pullDownRefreshLayout;
    @NonNull
    public final com.dortevex.renvevik.commonmodule.widget.TitleRecyclerView recyclerView;
    @NonNull
    public final com.dortevex.renvevik.main.menu.notifications.widget.smartrefresh.SmartRefreshLayout refreshLayout;
    /**
     * Holds the last value passed to setHeaderInfo, or null before any is set.
     */
    @Bindable
    protected HeaderInfo mHeaderInfo;

    /**
     * The subclass passes 1 as _localFieldCount because it observes headerLayout as a local field.
     */
    protected MessageActivityNotificationsSharingsDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding headerLayout, LinearLayout llNoMessages, com.example.anker.lib_smartrefresh.PullDownRefreshLayout pullDownRefreshLayout, com.dortevex.renvevik.commonmodule.widget.TitleRecyclerView recyclerView, com.dortevex.renvevik.main.menu.notifications.widget.smartrefresh.SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.llNoMessages = llNoMessages;
        this.pullDownRefreshLayout = pullDownRefreshLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * The implementation marks the value dirty and forwards it to headerLayout on the next binding
     * pass.
     */
    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

    @Nullable
    public HeaderInfo getHeaderInfo() {
        return mHeaderInfo;
    }

    @NonNull
    public static MessageActivityNotificationsSharingsDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageActivityNotificationsSharingsDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Ties this binding class to R.layout.message_activity_notifications_sharings_devices.
        return ViewDataBinding.<MessageActivityNotificationsSharingsDevicesBinding>inflateInternal(inflater, R.layout.message_activity_notifications_sharings_devices, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static MessageActivityNotificationsSharingsDevicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageActivityNotificationsSharingsDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // With no parent, the root view is created without parent layout parameters.
        return ViewDataBinding.<MessageActivityNotificationsSharingsDevicesBinding>inflateInternal(inflater, R.layout.message_activity_notifications_sharings_devices, null, false, _bindingComponent);
    }

    public static MessageActivityNotificationsSharingsDevicesBinding bind(@NonNull View view) {
        // Wraps an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object. When using
     * this method, pass in a DataBindingComponent instance.
     */
    @Deprecated
    public static MessageActivityNotificationsSharingsDevicesBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view coming from this layout, because the base bind looks up the
        // binding class by that layout id.
        return (MessageActivityNotificationsSharingsDevicesBinding)bind(component, view, R.layout.message_activity_notifications_sharings_devices);
    }
}
