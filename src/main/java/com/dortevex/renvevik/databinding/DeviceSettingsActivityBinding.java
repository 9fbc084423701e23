/*
 * Abstract binding for the device settings screen, holding twelve views, the included header's
 * binding and two bindable variables. The subclass fills every field once through the constructor
 * and implements both setters. This class has no getters for the variables and no static inflate
 * or bind helpers.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.device.viewmodel.DeviceSettingsViewModel;
import com.dortevex.renvevik.device.widget.StrengthSignalView;
import com.facebook.drawee.view.SimpleDraweeView;

/** Base of the device settings screen binding (device_settings_activity). */
public abstract class DeviceSettingsActivityBinding extends ViewDataBinding {
    @NonNull
    public final SimpleDraweeView deviceImage;
    @NonNull
    public final TextView deviceNameText;
    @NonNull
    public final FrameLayout deviceNameLayout;
    @NonNull
    public final NestedScrollView editScrollview;
    /**
     * A binding for the included header layout rather than a view.
     */
    @NonNull
    public final CommonHeaderLayoutBinding headerBinding;
    @NonNull
    public final TextView macAddress;
    @NonNull
    public final RecyclerView reclcyerDeviceSetting;
    @NonNull
    public final TextView removeDevice;
    @NonNull
    public final TextView router;
    @NonNull
    public final TextView deviceDetailText;
    @NonNull
    public final LinearLayout signalLayout;
    @NonNull
    public final TextView signalRssi;
    @NonNull
    public final StrengthSignalView signalView;

    /**
     * Both variables are written only by the subclass setters. With no getters here, only
     * subclasses or code in the same package can read them.
     */
    @Bindable
    protected DeviceSettingsViewModel mViewModel;
    @Bindable
    protected HeaderInfo mHeaderInfo;

    /**
     * Parameter order does not follow the field names: deviceNameText precedes deviceNameLayout,
     * and deviceDetailText comes after router. Six parameters are TextView, so an argument passed
     * in the wrong place still compiles but fills the wrong field.
     */
    protected DeviceSettingsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SimpleDraweeView deviceImage, TextView deviceNameText, FrameLayout deviceNameLayout,
            NestedScrollView editScrollview, CommonHeaderLayoutBinding headerBinding, TextView macAddress,
            RecyclerView reclcyerDeviceSetting, TextView removeDevice, TextView router, TextView deviceDetailText,
            LinearLayout signalLayout, TextView signalRssi, StrengthSignalView signalView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceImage = deviceImage;
        this.deviceNameText = deviceNameText;
        this.deviceNameLayout = deviceNameLayout;
        this.editScrollview = editScrollview;
        this.headerBinding = headerBinding;
        this.macAddress = macAddress;
        this.reclcyerDeviceSetting = reclcyerDeviceSetting;
        this.removeDevice = removeDevice;
        this.router = router;
        this.deviceDetailText = deviceDetailText;
        this.signalLayout = signalLayout;
        this.signalRssi = signalRssi;
        this.signalView = signalView;
    }

    public abstract void setViewModel(@Nullable DeviceSettingsViewModel viewModel);

    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);
}
