/*
 * Declares the typed view holder for the add_device_activity_howto_reset_robo layout: ten final
 * view references, among them two image views, three step text views and the nested header
 * binding, plus a bindable HeaderInfo value. A subclass passes in the views it has already located
 * and must implement setHeaderInfo. Instances come from the static inflate and bind methods. The
 * plain overloads supply DataBindingUtil's default component and forward to the deprecated ones,
 * which pass this layout's id to ViewDataBinding.
 */
package com.dortevex.config_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.config_net.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public abstract class AddDeviceActivityHowtoResetRoboBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbStatus;

    @NonNull
    public final LinearLayout checkView;

    @NonNull
    public final FrameLayout frameCheckbox;

    /**
     * A nested binding rather than a View; the header's views and HeaderInfo are reached through
     * it.
     */
    @NonNull
    public final CommonHeaderLayoutBinding headerLayout;

    @NonNull
    public final Button nextButton;

    /**
     * The two images share a type, as do the three step TextViews, so only argument position
     * decides which view each field gets.
     */
    @NonNull
    public final SimpleDraweeView productImgOne;

    @NonNull
    public final SimpleDraweeView productImgTwo;

    @NonNull
    public final TextView tvStep1;

    @NonNull
    public final TextView tvStep2;

    @NonNull
    public final TextView tvStep3;

    /**
     * Null until setHeaderInfo stores a value; getHeaderInfo returns the last stored value, null
     * included.
     */
    @Bindable
    protected HeaderInfo mHeaderInfo;

    /**
     * _localFieldCount is handed to the base class as the count of observed local fields. Each
     * view is stored exactly as given, in parameter order.
     */
    protected AddDeviceActivityHowtoResetRoboBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbStatus
        , LinearLayout checkView
        , FrameLayout frameCheckbox
        , CommonHeaderLayoutBinding headerLayout
        , Button nextButton
        , SimpleDraweeView productImgOne
        , SimpleDraweeView productImgTwo
        , TextView tvStep1
        , TextView tvStep2
        , TextView tvStep3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbStatus = cbStatus;
        this.checkView = checkView;
        this.frameCheckbox = frameCheckbox;
        this.headerLayout = headerLayout;
        this.nextButton = nextButton;
        this.productImgOne = productImgOne;
        this.productImgTwo = productImgTwo;
        this.tvStep1 = tvStep1;
        this.tvStep2 = tvStep2;
        this.tvStep3 = tvStep3;
    }

    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

    @Nullable
    public HeaderInfo getHeaderInfo() {
        return mHeaderInfo;
    }

    @NonNull
    public static AddDeviceActivityHowtoResetRoboBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component. With attachToRoot false, the parent only provides layout
        // params under LayoutInflater rules.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddDeviceActivityHowtoResetRoboBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root is left unattached and without parent layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AddDeviceActivityHowtoResetRoboBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout through the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddDeviceActivityHowtoResetRoboBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects this binding type; both public inflate overloads finish here or in
        // the next method.
        return ViewDataBinding.<AddDeviceActivityHowtoResetRoboBinding>inflateInternal(inflater, R.layout.add_device_activity_howto_reset_robo, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AddDeviceActivityHowtoResetRoboBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AddDeviceActivityHowtoResetRoboBinding>inflateInternal(inflater, R.layout.add_device_activity_howto_reset_robo, null, false, component);
    }

    @Deprecated
    public static AddDeviceActivityHowtoResetRoboBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to create for an existing view.
        return (AddDeviceActivityHowtoResetRoboBinding)bind(component, view, R.layout.add_device_activity_howto_reset_robo);
    }
}
