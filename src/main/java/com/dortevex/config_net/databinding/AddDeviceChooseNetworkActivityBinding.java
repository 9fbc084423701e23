/*
 * Declares the binding for the choose-network screen. It holds final references to the screen's
 * views and two included bindings, a header and a loading indicator, plus two bindable variables:
 * a ChooseNetworkViewModel and a HeaderInfo. Subclasses supply the setters that store those
 * variables and schedule rebinding, while the getters here only return the stored values. Every
 * static inflate and bind method ends up at the add_device_choose_network_activity layout, and the
 * shorter overloads fill in the default binding component.
 */
package com.dortevex.config_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.config_net.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.databinding.LoadingProgressBinding;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;
import com.dortevex.old_configure.viewmodel.ChooseNetworkViewModel;

public abstract class AddDeviceChooseNetworkActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView deviceOptIns;
    @NonNull
    public final TextView deviceSharingTv;
    @NonNull
    public final TitleScrollView editScrollview;
    @NonNull
    public final LinearLayout hasContent;
    /**
     * The includes are held as bindings rather than views, so their root views are reached through
     * getRoot.
     */
    @NonNull
    public final CommonHeaderLayoutBinding headerLayout;
    @NonNull
    public final RecyclerView listAp;
    @NonNull
    public final LoadingProgressBinding loading;
    /**
     * Typed as a plain View, so only View methods such as setVisibility are available on it.
     */
    @NonNull
    public final View noDevice;
    @NonNull
    public final TextView titleTv;
    /**
     * Read by the subclass during binding. The getter returns whatever was last set, or null
     * before any setter runs.
     */
    @Bindable
    protected ChooseNetworkViewModel mConnectToDeviceViewModel;
    @Bindable
    protected HeaderInfo mHeaderInfo;
    /**
     * _localFieldCount is the number of observable slots the subclass registers. The views arrive
     * already resolved and are stored once.
     */
    protected AddDeviceChooseNetworkActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView deviceOptIns, TextView deviceSharingTv, TitleScrollView editScrollview, LinearLayout hasContent, CommonHeaderLayoutBinding headerLayout, RecyclerView listAp, LoadingProgressBinding loading, View noDevice, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceOptIns = deviceOptIns;
        this.deviceSharingTv = deviceSharingTv;
        this.editScrollview = editScrollview;
        this.hasContent = hasContent;
        this.headerLayout = headerLayout;
        this.listAp = listAp;
        this.loading = loading;
        this.noDevice = noDevice;
        this.titleTv = titleTv;
    }
    /**
     * AddDeviceChooseNetworkActivityBindingImpl stores the value, sets a dirty bit and requests a
     * rebind, so views change only after the next binding pass.
     */
    public abstract void setConnectToDeviceViewModel(@Nullable ChooseNetworkViewModel connectToDeviceViewModel);
    @Nullable
    public ChooseNetworkViewModel getConnectToDeviceViewModel() {
        return mConnectToDeviceViewModel;
    }

    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);
    @Nullable
    public HeaderInfo getHeaderInfo() {
        return mHeaderInfo;
    }

    @NonNull
    public static AddDeviceChooseNetworkActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static AddDeviceChooseNetworkActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an inflated add_device_choose_network_activity layout, since
     * the result is cast to this type.
     */
    public static AddDeviceChooseNetworkActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot true adds the inflated root to the given parent. The result is cast to this
     * type.
     */
    @NonNull
    @Deprecated
    public static AddDeviceChooseNetworkActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AddDeviceChooseNetworkActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.add_device_choose_network_activity, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static AddDeviceChooseNetworkActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AddDeviceChooseNetworkActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.add_device_choose_network_activity, null, false, component);
    }
    /**
     * Binds an existing view with an explicit component instead of the default one.
     */
    @Deprecated
    public static AddDeviceChooseNetworkActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (AddDeviceChooseNetworkActivityBinding)bind(component, view, R.layout.add_device_choose_network_activity);
    }
}
