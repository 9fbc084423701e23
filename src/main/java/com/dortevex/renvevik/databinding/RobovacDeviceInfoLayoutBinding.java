/*
 * Holds typed references to the views of the robovac_device_info_layout layout. It offers static
 * entry points that either inflate that layout or bind an already inflated root, and all of them
 * delegate to ViewDataBinding with R.layout.robovac_device_info_layout. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that take one. Whatever ViewDataBinding returns is cast to this type, so a concrete
 * subclass such as RobovacDeviceInfoLayoutBindingImpl has to fill the thirteen view fields through
 * the protected constructor. Each field is final and is set exactly once there.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

public abstract class RobovacDeviceInfoLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llDp;

    @NonNull
    public final TextView tvAppVersion;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvDeviceId;

    @NonNull
    public final TextView tvDeviceName;

    @NonNull
    public final TextView tvDps;

    @NonNull
    public final TextView tvIp;

    @NonNull
    public final TextView tvLogUpload;

    @NonNull
    public final TextView tvMac;

    @NonNull
    public final TextView tvProductCode;

    @NonNull
    public final TextView tvRobovacVersion;

    @NonNull
    public final TextView tvUserId;

    @NonNull
    public final TextView tvWifiName;

    /**
     * _localFieldCount is passed to ViewDataBinding unchanged, and each view argument is stored
     * exactly as given. The subclass in this document passes 0 for the count because it observes
     * no fields.
     */
    protected RobovacDeviceInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llDp,
            TextView tvAppVersion, TextView tvCopy, TextView tvDeviceId, TextView tvDeviceName,
            TextView tvDps, TextView tvIp, TextView tvLogUpload, TextView tvMac,
            TextView tvProductCode, TextView tvRobovacVersion, TextView tvUserId, TextView tvWifiName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llDp = llDp;
        this.tvAppVersion = tvAppVersion;
        this.tvCopy = tvCopy;
        this.tvDeviceId = tvDeviceId;
        this.tvDeviceName = tvDeviceName;
        this.tvDps = tvDps;
        this.tvIp = tvIp;
        this.tvLogUpload = tvLogUpload;
        this.tvMac = tvMac;
        this.tvProductCode = tvProductCode;
        this.tvRobovacVersion = tvRobovacVersion;
        this.tvUserId = tvUserId;
        this.tvWifiName = tvWifiName;
    }

    /**
     * Binds with the component from DataBindingUtil.getDefaultComponent(). The view must be the root of
     * robovac_device_info_layout, or the cast in the overload below fails.
     */
    public static RobovacDeviceInfoLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null component is allowed by the annotation and is forwarded unchanged to
     * ViewDataBinding.bind.
     */
    @Deprecated
    public static RobovacDeviceInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (RobovacDeviceInfoLayoutBinding)ViewDataBinding.bind(component, view, R.layout.robovac_device_info_layout);
    }

    @NonNull
    public static RobovacDeviceInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component from DataBindingUtil.getDefaultComponent(). A non-null root supplies layout params even
        // when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RobovacDeviceInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The caller's root and attachToRoot are passed through here, so when attachToRoot is true
        // the returned binding's root is already a child of root.
        return (RobovacDeviceInfoLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.robovac_device_info_layout, root, attachToRoot, component);
    }

    @NonNull
    public static RobovacDeviceInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's XML layout params are not resolved against any
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RobovacDeviceInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root and attachToRoot false, so the returned root is detached and the
        // caller must add getRoot() to a container itself.
        return (RobovacDeviceInfoLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.robovac_device_info_layout, null, false, component);
    }
}
