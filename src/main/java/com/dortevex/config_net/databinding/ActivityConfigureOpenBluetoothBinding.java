/*
 * Declares the view fields and the bindable HeaderInfo and click-proxy variables for the
 * open-Bluetooth layout, and leaves the setters abstract for the implementing class. The static
 * inflate and bind methods pass R.layout.activity_configure_open_bluetooth to
 * ViewDataBinding.inflateInternal or bind, then cast the result to this type. They use
 * DataBindingUtil's default component unless one is passed.
 */
package com.dortevex.config_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.config_net.R;
import com.dortevex.configure.ui.activity.ConfigureOpenBluetoothActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonNewHeaderLayoutBinding;
import com.dortevex.old_configure.widget.UnderLineTextView;

public abstract class ActivityConfigureOpenBluetoothBinding extends ViewDataBinding {
    @NonNull
    public final CommonNewHeaderLayoutBinding headerLayout;
    @NonNull
    public final UnderLineTextView tvAnotherWay;
    @NonNull
    public final TextView tvDescribe;
    /**
     * These fields are written by the abstract setters and returned as is by the getters below;
     * both are null until set.
     */
    @Bindable
    protected HeaderInfo mHeaderInfo;
    @Bindable
    protected ConfigureOpenBluetoothActivity.ClickProxy mClick;
    protected ActivityConfigureOpenBluetoothBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonNewHeaderLayoutBinding headerLayout
        , UnderLineTextView tvAnotherWay
        , TextView tvDescribe
    ) {
        // _localFieldCount tells the base class how many observed slots the implementing class
        // uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.tvAnotherWay = tvAnotherWay;
        this.tvDescribe = tvDescribe;
    }
    public abstract void setHeaderInfo(@Nullable HeaderInfo HeaderInfo);
    @Nullable
    public HeaderInfo getHeaderInfo() {
        return mHeaderInfo;
    }
    public abstract void setClick(@Nullable ConfigureOpenBluetoothActivity.ClickProxy Click);
    @Nullable
    public ConfigureOpenBluetoothActivity.ClickProxy getClick() {
        return mClick;
    }
    @NonNull
    public static ActivityConfigureOpenBluetoothBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without an explicit component, the public inflate overloads use DataBindingUtil's
        // default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConfigureOpenBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
        // This form inflates without a parent and never attaches, because the overload below
        // passes null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityConfigureOpenBluetoothBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ActivityConfigureOpenBluetoothBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_configure_open_bluetooth, null, false, _bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityConfigureOpenBluetoothBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ActivityConfigureOpenBluetoothBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_configure_open_bluetooth, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static ActivityConfigureOpenBluetoothBinding bind(@NonNull View view) {
        // Binds a view that is already inflated; the view is expected to be the root of this
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityConfigureOpenBluetoothBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ActivityConfigureOpenBluetoothBinding)bind(_bindingComponent, view, R.layout.activity_configure_open_bluetooth);
    }
}
