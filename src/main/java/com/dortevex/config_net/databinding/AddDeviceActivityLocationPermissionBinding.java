/*
 * Declares the binding for the location permission layout: four final view fields, a bindable
 * HeaderInfo variable with an abstract setter, and static inflate and bind helpers. The
 * constructor only stores the views it is given. Every inflate or bind path ends in
 * ViewDataBinding with the add_device_activity_location_permission resource, using
 * DataBindingUtil's default component when none is passed.
 */
package com.dortevex.config_net.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.config_net.R;

public abstract class AddDeviceActivityLocationPermissionBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.dortevex.renvevik.commonmodule.widget.TitleScrollView editScrollview;

    @NonNull
    public final android.widget.Button configBt;

    @NonNull
    public final android.widget.TextView desTextView;

    @NonNull
    public final android.widget.RelativeLayout rlRoot;

    /**
     * A subclass setter stores the value here, and getHeaderInfo returns null until one has been
     * set.
     */
    @Bindable
    protected com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo mHeaderInfo;

    /**
     * Views arrive in the order configBt, desTextView, editScrollview, rlRoot, and a subclass has
     * to pass them in that same order.
     */
    protected AddDeviceActivityLocationPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button configBt
        , android.widget.TextView desTextView
        , com.dortevex.renvevik.commonmodule.widget.TitleScrollView editScrollview
        , android.widget.RelativeLayout rlRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.configBt = configBt;
        this.desTextView = desTextView;
        this.editScrollview = editScrollview;
        this.rlRoot = rlRoot;
    }
    public abstract void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo);
    @Nullable
    public com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo getHeaderInfo() {
        return mHeaderInfo;
    }
    @NonNull
    public static AddDeviceActivityLocationPermissionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddDeviceActivityLocationPermissionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AddDeviceActivityLocationPermissionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and does not attach, so the caller adds the returned root to a parent
        // itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.add_device_activity_location_permission, null, false, component);
    }
    public static AddDeviceActivityLocationPermissionBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AddDeviceActivityLocationPermissionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.add_device_activity_location_permission, root, attachToRoot, component);
    }
    @Deprecated
    public static AddDeviceActivityLocationPermissionBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Passing this layout's resource lets the base class choose the binding for the view, and
        // the result is cast to this type.
        return (AddDeviceActivityLocationPermissionBinding)bind(component, view, R.layout.add_device_activity_location_permission);
    }
}
