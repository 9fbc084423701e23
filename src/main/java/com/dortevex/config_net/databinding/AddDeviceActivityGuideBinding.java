/*
 * Declares the typed view holder for the add_device_activity_guide layout: eight final view
 * references, including the nested header binding, plus a bindable HeaderInfo value. A subclass
 * passes in the views it has already located and must implement setHeaderInfo, the only path here
 * that changes mHeaderInfo. Callers get an instance through the static inflate or bind methods.
 * The short overloads add DataBindingUtil's default component and forward to the deprecated ones,
 * which give this layout's id to ViewDataBinding.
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
import com.dortevex.renvevik.commonmodule.widget.MultistageProgress;

public abstract class AddDeviceActivityGuideBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbStatus;

    @NonNull
    public final LinearLayout checkView;

    @NonNull
    public final TextView deviceOptIns;

    @NonNull
    public final FrameLayout frameCheckbox;

    /**
     * A nested binding object, not a View: the header's own views and its HeaderInfo are reached
     * through it.
     */
    @NonNull
    public final CommonHeaderLayoutBinding headerLayout;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final SimpleDraweeView productImg;

    @NonNull
    public final MultistageProgress progressView;

    /**
     * Null until setHeaderInfo stores a value; getHeaderInfo returns whatever was stored last,
     * null included.
     */
    @Bindable
    protected HeaderInfo mHeaderInfo;

    /**
     * _localFieldCount goes to the base class as the number of observed local fields. The views
     * arrive already located and cast by the subclass and are stored as given.
     */
    protected AddDeviceActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbStatus
        , LinearLayout checkView
        , TextView deviceOptIns
        , FrameLayout frameCheckbox
        , CommonHeaderLayoutBinding headerLayout
        , Button nextButton
        , SimpleDraweeView productImg
        , MultistageProgress progressView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbStatus = cbStatus;
        this.checkView = checkView;
        this.deviceOptIns = deviceOptIns;
        this.frameCheckbox = frameCheckbox;
        this.headerLayout = headerLayout;
        this.nextButton = nextButton;
        this.productImg = productImg;
        this.progressView = progressView;
    }

    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

    @Nullable
    public HeaderInfo getHeaderInfo() {
        return mHeaderInfo;
    }

    @NonNull
    public static AddDeviceActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. Under LayoutInflater rules, with attachToRoot false the
        // parent only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddDeviceActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the new root is not attached and gets no parent layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AddDeviceActivityGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddDeviceActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The fixed layout id is what makes ViewDataBinding return this binding type. Every other
        // inflate overload ends here or in the next method.
        return ViewDataBinding.<AddDeviceActivityGuideBinding>inflateInternal(inflater, R.layout.add_device_activity_guide, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AddDeviceActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AddDeviceActivityGuideBinding>inflateInternal(inflater, R.layout.add_device_activity_guide, null, false, component);
    }

    @Deprecated
    public static AddDeviceActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding type to build for a view that is
        // already inflated.
        return (AddDeviceActivityGuideBinding)bind(component, view, R.layout.add_device_activity_guide);
    }
}
