/*
 * Typed view holder for the add_device_configure_pre_config layout. It exposes two EditTexts, a
 * Button, a CheckBox, an ImageView and several TextViews and layouts as final fields, plus a
 * bindable ConfigureDeviceModel. The outer activity binding includes this layout and passes its
 * model down through setConfigDeviceModel whenever that model is replaced or fully invalidated.
 * The factories follow the same pattern as the outer binding, all ending in ViewDataBinding with
 * this layout's fixed id.
 */
package com.dortevex.config_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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

public abstract class AddDeviceConfigurePreConfigBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout checkView;
    @NonNull
    public final Button configBt;
    @NonNull
    public final EditText hiddenSsid;
    @NonNull
    public final ImageView ifShowPasswd;
    @NonNull
    public final TextView macAddress;
    @NonNull
    public final TextView manualTv;
    @NonNull
    public final LinearLayout passwordLayout;
    @NonNull
    public final EditText passwordTv;
    @NonNull
    public final CheckBox savePasswordChkbox;
    @NonNull
    public final RelativeLayout spinner;
    @NonNull
    public final LinearLayout ssidLayout;
    @NonNull
    public final TextView ssidSpinner;
    @NonNull
    public final TextView warnTxt;
    @NonNull
    public final LinearLayout warningLayout;
    /**
     * Set through the implementation's setConfigDeviceModel, normally by the outer binding rather
     * than by app code.
     */
    @Bindable
    protected ConfigureDeviceModel mConfigDeviceModel;

    /**
     * The views arrive already located by the data binding library and are stored as given;
     * _localFieldCount tells the base class how many observable slots the implementation tracks.
     */
    protected AddDeviceConfigurePreConfigBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout checkView, Button configBt, EditText hiddenSsid, ImageView ifShowPasswd, TextView macAddress, TextView manualTv, LinearLayout passwordLayout, EditText passwordTv, CheckBox savePasswordChkbox, RelativeLayout spinner, LinearLayout ssidLayout, TextView ssidSpinner, TextView warnTxt, LinearLayout warningLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkView = checkView;
        this.configBt = configBt;
        this.hiddenSsid = hiddenSsid;
        this.ifShowPasswd = ifShowPasswd;
        this.macAddress = macAddress;
        this.manualTv = manualTv;
        this.passwordLayout = passwordLayout;
        this.passwordTv = passwordTv;
        this.savePasswordChkbox = savePasswordChkbox;
        this.spinner = spinner;
        this.ssidLayout = ssidLayout;
        this.ssidSpinner = ssidSpinner;
        this.warnTxt = warnTxt;
        this.warningLayout = warningLayout;
    }

    /**
     * Abstract so the implementation can mark its state dirty and schedule a rebind when the model
     * changes.
     */
    public abstract void setConfigDeviceModel(@Nullable ConfigureDeviceModel configDeviceModel);

    @Nullable
    public ConfigureDeviceModel getConfigDeviceModel() {
        return mConfigDeviceModel;
    }

    /**
     * With attachToRoot true the inflated layout is also added to root; otherwise root only
     * supplies layout params.
     */
    @NonNull
    public static AddDeviceConfigurePreConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddDeviceConfigurePreConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an add_device_configure_pre_config hierarchy, because that
     * layout id is passed on unchanged.
     */
    public static AddDeviceConfigurePreConfigBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddDeviceConfigurePreConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Each inflate overload ends here; the fixed layout id selects which binding class gets
        // created.
        return ViewDataBinding.<AddDeviceConfigurePreConfigBinding>inflateInternal(inflater, R.layout.add_device_configure_pre_config, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AddDeviceConfigurePreConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AddDeviceConfigurePreConfigBinding>inflateInternal(inflater, R.layout.add_device_configure_pre_config, null, false, component);
    }

    @Deprecated
    public static AddDeviceConfigurePreConfigBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind returns a plain ViewDataBinding.
        return (AddDeviceConfigurePreConfigBinding)bind(component, view, R.layout.add_device_configure_pre_config);
    }
}
