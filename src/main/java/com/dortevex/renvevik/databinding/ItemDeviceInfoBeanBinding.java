/*
 * Provides typed entry points for the info row: inflating a new title and value tree, or attaching
 * a binding to an existing view, each resolved through item_device_info_bean. The convenience
 * overloads supply DataBindingUtil's default component. They delegate to deprecated overloads,
 * which take the component explicitly and call ViewDataBinding's internal inflate or bind. Each
 * result is cast to this type, so it depends on this class being registered for that layout.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.renvevik.R;

/**
 * Base type for item_device_info_bean: a row with a title and a value text, and no bindable
 * variables.
 */
public abstract class ItemDeviceInfoBeanBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TextView tvInfoTitle;

    @NonNull
    public final TextView tvInfoValue;

    /**
     * The two text views arrive already located, title first and then value; _localFieldCount goes
     * to the base class as given.
     */
    protected ItemDeviceInfoBeanBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView tvInfoTitle, TextView tvInfoValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvInfoTitle = tvInfoTitle;
        this.tvInfoValue = tvInfoValue;
    }

    @NonNull
    public static ItemDeviceInfoBeanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes to the four-argument overload below, using the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDeviceInfoBeanBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the returned tree is detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDeviceInfoBeanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // If a binding of another class were registered for this layout, this cast would throw
        // ClassCastException.
        return (ItemDeviceInfoBeanBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_device_info_bean, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemDeviceInfoBeanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the tree is added under root; with false, root is used only for
        // layout parameters.
        return (ItemDeviceInfoBeanBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_device_info_bean, root, attachToRoot, bindingComponent);
    }

    public static ItemDeviceInfoBeanBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDeviceInfoBeanBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Builds the binding registered for item_device_info_bean over an existing view rather
        // than inflating a new one.
        return (ItemDeviceInfoBeanBinding)bind(bindingComponent, view, R.layout.item_device_info_bean);
    }
}
