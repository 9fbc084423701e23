/*
 * Typed view holder for the add_device_config_device_activity layout. It exposes the layout's
 * views and the nested pre-config binding as final fields, and holds a bindable
 * ConfigureDeviceModel. Every inflate and bind factory passes through to the overloads that take a
 * binding component. Those overloads hand the fixed layout id to ViewDataBinding, so the data
 * binding library creates the matching implementation while callers see only this abstract type.
 */
package com.dortevex.config_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.config_net.R;
import com.dortevex.old_configure.viewmodel.ConfigureDeviceModel;

public abstract class AddDeviceConfigDeviceActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView desriptionText;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView headerTitle;
    @NonNull
    public final ImageView leftArrow;
    @NonNull
    public final AddDeviceConfigurePreConfigBinding preConfig;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final LinearLayout root;
    /**
     * Written by the subclass's setConfigDeviceModel, which also marks the model dirty and
     * schedules a rebind; getConfigDeviceModel just returns it.
     */
    @Bindable
    protected ConfigureDeviceModel mConfigDeviceModel;

    /**
     * _localFieldCount is how many observable slots the subclass tracks. The views arrive already
     * located in the inflated hierarchy and are stored as given.
     */
    protected AddDeviceConfigDeviceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView desriptionText, RelativeLayout headerLayout, TextView headerTitle, ImageView leftArrow, AddDeviceConfigurePreConfigBinding preConfig, ImageView rightIcon, LinearLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.desriptionText = desriptionText;
        this.headerLayout = headerLayout;
        this.headerTitle = headerTitle;
        this.leftArrow = leftArrow;
        this.preConfig = preConfig;
        this.rightIcon = rightIcon;
        this.root = root;
    }

    /**
     * Abstract so the implementation can set its dirty flags and request a rebind along with
     * storing the model.
     */
    public abstract void setConfigDeviceModel(@Nullable ConfigureDeviceModel configDeviceModel);

    @Nullable
    public ConfigureDeviceModel getConfigDeviceModel() {
        return mConfigDeviceModel;
    }

    /**
     * root supplies layout params to the inflated views; with attachToRoot true the result is also
     * added to root.
     */
    @NonNull
    public static AddDeviceConfigDeviceActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddDeviceConfigDeviceActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that is already inflated; it must come from add_device_config_device_activity,
     * because that layout id is passed on unchanged.
     */
    public static AddDeviceConfigDeviceActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddDeviceConfigDeviceActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Each inflate overload ends here, and the fixed layout id tells ViewDataBinding which
        // binding class to create.
        return ViewDataBinding.<AddDeviceConfigDeviceActivityBinding>inflateInternal(inflater, R.layout.add_device_config_device_activity, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AddDeviceConfigDeviceActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AddDeviceConfigDeviceActivityBinding>inflateInternal(inflater, R.layout.add_device_config_device_activity, null, false, component);
    }

    @Deprecated
    public static AddDeviceConfigDeviceActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind returns a plain ViewDataBinding.
        return (AddDeviceConfigDeviceActivityBinding)bind(component, view, R.layout.add_device_config_device_activity);
    }
}
