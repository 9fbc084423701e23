/*
 * Declares the binding for the other-resolution layout: the included header binding, tvDescribe,
 * and a bindable HeaderInfo whose setter is left abstract. Its static inflate and bind helpers
 * pass R.layout.activity_configure_other_resolution to ViewDataBinding.inflateInternal or bind and
 * cast the result to this type. When no component is given, they take DataBindingUtil's default.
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
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonNewHeaderLayoutBinding;

public abstract class ActivityConfigureOtherResolutionBinding extends ViewDataBinding {
    @NonNull
    public final CommonNewHeaderLayoutBinding headerLayout;
    @NonNull
    public final TextView tvDescribe;
    /**
     * Holds the last value given to setHeaderInfo; getHeaderInfo returns it as is, and it is null
     * until set.
     */
    @Bindable
    protected HeaderInfo mHeaderInfo;
    protected ActivityConfigureOtherResolutionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonNewHeaderLayoutBinding headerLayout
        , TextView tvDescribe
    ) {
        // _localFieldCount tells the base class how many observed slots the implementing class
        // uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.tvDescribe = tvDescribe;
    }
    public abstract void setHeaderInfo(@Nullable HeaderInfo HeaderInfo);
    @Nullable
    public HeaderInfo getHeaderInfo() {
        return mHeaderInfo;
    }
    @NonNull
    public static ActivityConfigureOtherResolutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The public overloads fill in DataBindingUtil's default component before delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConfigureOtherResolutionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityConfigureOtherResolutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Passes no parent and false, so the view comes back detached and the caller must add it.
        return (ActivityConfigureOtherResolutionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_configure_other_resolution, null, false, _bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityConfigureOtherResolutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ActivityConfigureOtherResolutionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_configure_other_resolution, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static ActivityConfigureOtherResolutionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityConfigureOtherResolutionBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Binds an already inflated view that is expected to be the root of this layout, and casts
        // the result.
        return (ActivityConfigureOtherResolutionBinding)bind(_bindingComponent, view, R.layout.activity_configure_other_resolution);
    }
}
