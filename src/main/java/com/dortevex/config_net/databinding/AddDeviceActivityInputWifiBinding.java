/*
 * Declares the typed view holder for the add_device_activity_input_wifi layout: eighteen final
 * view references plus a bindable HeaderInfo value. The views include two TextInputEditText
 * fields, two ToggleButtons, a CheckBox, a MultistageProgress and a TitleScrollView. None of these
 * fields is a nested binding, so HeaderInfo lives only in mHeaderInfo, for whatever the subclass's
 * setHeaderInfo does with it. Instances come from the static inflate and bind methods. The short
 * overloads add DataBindingUtil's default component and forward to the deprecated ones, which pass
 * this layout's id to ViewDataBinding.
 */
package com.dortevex.config_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.dortevex.config_net.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.widget.MultistageProgress;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;

public abstract class AddDeviceActivityInputWifiBinding extends ViewDataBinding {

    /**
     * Like visibleView, a ToggleButton, so its checked state is read with isChecked rather than
     * through a click listener alone.
     */
    @NonNull
    public final ToggleButton addWifi;

    @NonNull
    public final Button btKeyboard;

    @NonNull
    public final LinearLayout checkView;

    @NonNull
    public final Button configBt;

    /**
     * One of four TextView fields, along with tvChooseADifferentNetwok, tvLearnMore and warnTxt.
     */
    @NonNull
    public final TextView desTextView;

    @NonNull
    public final TitleScrollView editScrollview;

    @NonNull
    public final FrameLayout frameCheckbox;

    @NonNull
    public final RelativeLayout passwordLayout;

    @NonNull
    public final MultistageProgress progressView;

    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final CheckBox savePasswordChkbox;

    @NonNull
    public final TextView tvChooseADifferentNetwok;

    @NonNull
    public final TextView tvLearnMore;

    @NonNull
    public final ToggleButton visibleView;

    @NonNull
    public final TextView warnTxt;

    @NonNull
    public final LinearLayout warningLayout;

    /**
     * Both edit fields share one type, so only the constructor's argument order keeps password and
     * SSID apart.
     */
    @NonNull
    public final TextInputEditText wifiPwdEditText;

    @NonNull
    public final TextInputEditText wifiSsidEditText;

    /**
     * Null until setHeaderInfo stores a value; getHeaderInfo returns it unchanged.
     */
    @Bindable
    protected HeaderInfo mHeaderInfo;

    /**
     * All eighteen views are stored exactly as passed. Several parameters share a type, for
     * example four TextViews and two each of Button, ToggleButton, RelativeLayout, LinearLayout
     * and TextInputEditText. Swapping two of them would still compile but would wire fields to the
     * wrong views.
     */
    protected AddDeviceActivityInputWifiBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ToggleButton addWifi, Button btKeyboard,
            LinearLayout checkView, Button configBt, TextView desTextView,
            TitleScrollView editScrollview, FrameLayout frameCheckbox,
            RelativeLayout passwordLayout, MultistageProgress progressView,
            RelativeLayout rlRoot, CheckBox savePasswordChkbox,
            TextView tvChooseADifferentNetwok, TextView tvLearnMore, ToggleButton visibleView,
            TextView warnTxt, LinearLayout warningLayout, TextInputEditText wifiPwdEditText,
            TextInputEditText wifiSsidEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addWifi = addWifi;
        this.btKeyboard = btKeyboard;
        this.checkView = checkView;
        this.configBt = configBt;
        this.desTextView = desTextView;
        this.editScrollview = editScrollview;
        this.frameCheckbox = frameCheckbox;
        this.passwordLayout = passwordLayout;
        this.progressView = progressView;
        this.rlRoot = rlRoot;
        this.savePasswordChkbox = savePasswordChkbox;
        this.tvChooseADifferentNetwok = tvChooseADifferentNetwok;
        this.tvLearnMore = tvLearnMore;
        this.visibleView = visibleView;
        this.warnTxt = warnTxt;
        this.warningLayout = warningLayout;
        this.wifiPwdEditText = wifiPwdEditText;
        this.wifiSsidEditText = wifiSsidEditText;
    }

    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

    @Nullable
    public HeaderInfo getHeaderInfo() {
        return mHeaderInfo;
    }

    @NonNull
    public static AddDeviceActivityInputWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component. Under LayoutInflater rules, when attachToRoot is false the
        // parent only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddDeviceActivityInputWifiBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AddDeviceActivityInputWifiBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddDeviceActivityInputWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id here decides that ViewDataBinding returns this binding type. Both
        // non-deprecated inflate overloads end in this method or the next.
        return ViewDataBinding.<AddDeviceActivityInputWifiBinding>inflateInternal(inflater, R.layout.add_device_activity_input_wifi, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AddDeviceActivityInputWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The same as the overload above with a null parent and attachToRoot false.
        return ViewDataBinding.<AddDeviceActivityInputWifiBinding>inflateInternal(inflater, R.layout.add_device_activity_input_wifi, null, false, component);
    }

    @Deprecated
    public static AddDeviceActivityInputWifiBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to create for the given view before the
        // cast.
        return (AddDeviceActivityInputWifiBinding)bind(component, view, R.layout.add_device_activity_input_wifi);
    }
}
