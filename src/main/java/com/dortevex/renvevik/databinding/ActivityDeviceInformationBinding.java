/*
 * Declares typed references to the views of the activity_device_information layout, plus two
 * bindable variables, a HeaderInfo and a WetDryDeviceinformationModel. The views include a nested
 * CommonHeaderLayoutBinding for the header section. Static inflate overloads create the layout
 * through ViewDataBinding.inflateInternal, and bind overloads wrap a view that already exists; the
 * overloads without a component use DataBindingUtil.getDefaultComponent(). A concrete subclass
 * passes every view to the constructor, which stores each in a final field. The subclass also
 * implements the two setters, whose values the getters read back from protected fields.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.wetdryvac.vmodel.WetDryDeviceinformationModel;

public abstract class ActivityDeviceInformationBinding extends ViewDataBinding {
    @NonNull
    public final CommonHeaderLayoutBinding commonHeaderLayout;
    @NonNull
    public final TextView logUploadOpenOrClose;
    @NonNull
    public final TextView tvAppVersion;
    @NonNull
    public final TextView tvDeviceName;
    @NonNull
    public final TextView tvDeviceSn;
    @NonNull
    public final LinearLayout tvDeviceSnLl;
    @NonNull
    public final TextView tvMac;
    @NonNull
    public final ImageView tvNameImage;
    @NonNull
    public final TextView tvProductCode;
    @NonNull
    public final TextView tvUserId;
    @NonNull
    public final TextView tvWetdryDeviceFirmwareVersionCode;
    @NonNull
    public final TextView tvWetdryDeviceWifiName;
    @NonNull
    public final Button wetdryDeviceCopyInformationBtn;
    @NonNull
    public final LinearLayout wetdryDeviceLogUploadLl;
    @NonNull
    public final TextView wetdryName;
    /**
     * Null until a subclass setter assigns it; getHeaderInfo returns it as is.
     */
    @Bindable
    protected HeaderInfo mHeaderInfo;
    @Bindable
    protected WetDryDeviceinformationModel mWetDryDeviceinformationModel;

    /**
     * Stores each argument in the field of the same name, so a subclass must pass the views in
     * this exact order. _localFieldCount is passed straight to ViewDataBinding.
     */
    protected ActivityDeviceInformationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CommonHeaderLayoutBinding commonHeaderLayout,
        TextView logUploadOpenOrClose, TextView tvAppVersion, TextView tvDeviceName,
        TextView tvDeviceSn, LinearLayout tvDeviceSnLl, TextView tvMac, ImageView tvNameImage,
        TextView tvProductCode, TextView tvUserId, TextView tvWetdryDeviceFirmwareVersionCode,
        TextView tvWetdryDeviceWifiName, Button wetdryDeviceCopyInformationBtn,
        LinearLayout wetdryDeviceLogUploadLl, TextView wetdryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonHeaderLayout = commonHeaderLayout;
        this.logUploadOpenOrClose = logUploadOpenOrClose;
        this.tvAppVersion = tvAppVersion;
        this.tvDeviceName = tvDeviceName;
        this.tvDeviceSn = tvDeviceSn;
        this.tvDeviceSnLl = tvDeviceSnLl;
        this.tvMac = tvMac;
        this.tvNameImage = tvNameImage;
        this.tvProductCode = tvProductCode;
        this.tvUserId = tvUserId;
        this.tvWetdryDeviceFirmwareVersionCode = tvWetdryDeviceFirmwareVersionCode;
        this.tvWetdryDeviceWifiName = tvWetdryDeviceWifiName;
        this.wetdryDeviceCopyInformationBtn = wetdryDeviceCopyInformationBtn;
        this.wetdryDeviceLogUploadLl = wetdryDeviceLogUploadLl;
        this.wetdryName = wetdryName;
    }

    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

    @Nullable
    public HeaderInfo getHeaderInfo() {
        return mHeaderInfo;
    }

    /**
     * The subclass defines what assignment does; getWetDryDeviceinformationModel below only reads
     * the protected field, which is null until set.
     */
    public abstract void setWetDryDeviceinformationModel(
        @Nullable WetDryDeviceinformationModel wetDryDeviceinformationModel);

    @Nullable
    public WetDryDeviceinformationModel getWetDryDeviceinformationModel() {
        return mWetDryDeviceinformationModel;
    }

    @NonNull
    public static ActivityDeviceInformationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The inflated tree is added to root only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDeviceInformationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_device_information with the given parent and returns the binding
        // created for the new tree.
        return ViewDataBinding.<ActivityDeviceInformationBinding>inflateInternal(inflater, R.layout.activity_device_information, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDeviceInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDeviceInformationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root view is detached and the
        // caller must add it to a window or container.
        return ViewDataBinding.<ActivityDeviceInformationBinding>inflateInternal(inflater, R.layout.activity_device_information, null, false, component);
    }

    public static ActivityDeviceInformationBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_device_information, using the same default
        // component as inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeviceInformationBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Looks up the binding by layout id; the view is expected to be that layout's root.
        return (ActivityDeviceInformationBinding)bind(component, view, R.layout.activity_device_information);
    }
}
