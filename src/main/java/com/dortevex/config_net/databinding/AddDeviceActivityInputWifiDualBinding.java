/*
 * Declares the view fields, the bindable HeaderInfo variable and the static inflate and bind entry
 * points for the add_device_activity_input_wifi_dual layout, and leaves setHeaderInfo to a
 * subclass. Each view field is final and assigned once in the constructor from what the subclass
 * found in the inflated tree. The inflate overloads without a component fill in DataBindingUtil's
 * default component and end in ViewDataBinding.inflateInternal with this layout's resource. The
 * bind overloads go through the base class bind with the same resource and cast the result to this
 * type.
 */
package com.dortevex.config_net.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.config_net.R;

public abstract class AddDeviceActivityInputWifiDualBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.dortevex.renvevik.commonmodule.widget.TitleScrollView editScrollview;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText wifiPwdEditText;

    @NonNull
    public final android.widget.ToggleButton addWifi;

    @NonNull
    public final android.widget.CheckBox savePasswordChkbox;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText wifiSsidEditText;

    @NonNull
    public final com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding layoutHeader;

    @NonNull
    public final android.widget.TextView desTextView;

    @NonNull
    public final android.widget.LinearLayout checkView;

    @NonNull
    public final android.widget.TextView tvLearnMore;

    @NonNull
    public final android.widget.LinearLayout linearConfig;

    @NonNull
    public final android.widget.TextView warnTxt;

    @NonNull
    public final android.widget.Button configBt;

    @NonNull
    public final android.widget.Button btKeyboard;

    @NonNull
    public final android.widget.TextView tvChooseADifferentNetwok;

    @NonNull
    public final android.widget.RelativeLayout rlRoot;

    @NonNull
    public final android.widget.ToggleButton visibleView;

    @NonNull
    public final android.widget.LinearLayout warningLayout;

    @NonNull
    public final android.widget.ImageView ivAddWifi;

    @NonNull
    public final android.widget.FrameLayout frameCheckbox;

    @NonNull
    public final android.widget.RelativeLayout passwordLayout;

    /**
     * Protected so the subclass setter can write it. getHeaderInfo reads it without locking and
     * returns null until a value is set.
     */
    @Bindable
    protected com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo mHeaderInfo;

    /**
     * The parameters follow a fixed order that the subclass matches cast by cast. Reordering them
     * here means reordering those casts too, or views land in the wrong fields.
     */
    protected AddDeviceActivityInputWifiDualBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ToggleButton addWifi
        , android.widget.Button btKeyboard
        , android.widget.LinearLayout checkView
        , android.widget.Button configBt
        , android.widget.TextView desTextView
        , com.dortevex.renvevik.commonmodule.widget.TitleScrollView editScrollview
        , android.widget.FrameLayout frameCheckbox
        , android.widget.ImageView ivAddWifi
        , com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding layoutHeader
        , android.widget.LinearLayout linearConfig
        , android.widget.RelativeLayout passwordLayout
        , android.widget.RelativeLayout rlRoot
        , android.widget.CheckBox savePasswordChkbox
        , android.widget.TextView tvChooseADifferentNetwok
        , android.widget.TextView tvLearnMore
        , android.widget.ToggleButton visibleView
        , android.widget.TextView warnTxt
        , android.widget.LinearLayout warningLayout
        , com.google.android.material.textfield.TextInputEditText wifiPwdEditText
        , com.google.android.material.textfield.TextInputEditText wifiSsidEditText
    ) {
        // _localFieldCount sizes the base class's table of watched observables.
        super(_bindingComponent, _root, _localFieldCount);
        this.addWifi = addWifi;
        this.btKeyboard = btKeyboard;
        this.checkView = checkView;
        this.configBt = configBt;
        this.desTextView = desTextView;
        this.editScrollview = editScrollview;
        this.frameCheckbox = frameCheckbox;
        this.ivAddWifi = ivAddWifi;
        this.layoutHeader = layoutHeader;
        this.linearConfig = linearConfig;
        this.passwordLayout = passwordLayout;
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
    public abstract void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo);
    @Nullable
    public com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo getHeaderInfo() {
        return mHeaderInfo;
    }
    @NonNull
    public static AddDeviceActivityInputWifiDualBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so it behaves like the four-argument overload called with
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddDeviceActivityInputWifiDualBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AddDeviceActivityInputWifiDualBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent's layout parameters are
        // applied to the root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.add_device_activity_input_wifi_dual, null, false, component);
    }
    /**
     * Binds a view tree of this layout that is already inflated, instead of inflating a new one.
     */
    public static AddDeviceActivityInputWifiDualBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AddDeviceActivityInputWifiDualBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.add_device_activity_input_wifi_dual, root, attachToRoot, component);
    }
    @Deprecated
    public static AddDeviceActivityInputWifiDualBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Passing this layout's resource lets the base class choose the binding for the view, and
        // the result is then cast to this type.
        return (AddDeviceActivityInputWifiDualBinding)bind(component, view, R.layout.add_device_activity_input_wifi_dual);
    }
}
