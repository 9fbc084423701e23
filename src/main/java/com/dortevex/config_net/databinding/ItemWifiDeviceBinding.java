package com.dortevex.config_net.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.old_configure.viewmodel.WifiNetworkDetailViewModel;

/**
 * Base for one Wi-Fi list row. The subclass supplies the views and implements setViewModel, so
 * setting a model also marks the binding dirty.
 */
public abstract class ItemWifiDeviceBinding extends ViewDataBinding {
    @NonNull
    public final TextView deviceName;
    @NonNull
    public final View divider;
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final ImageView signalImg;
    @Bindable
    protected WifiNetworkDetailViewModel viewModel;

    /**
     * The argument order must match what the subclass passes: name slot 1, divider 3, root 0,
     * signal image 2.
     */
    protected ItemWifiDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView deviceName, View divider, RelativeLayout root, ImageView signalImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceName = deviceName;
        this.divider = divider;
        this.root = root;
        this.signalImg = signalImg;
    }

    public abstract void setViewModel(@Nullable WifiNetworkDetailViewModel viewModel);

    /**
     * Returns the last model given to setViewModel, or null if none has been set.
     */
    @Nullable
    public WifiNetworkDetailViewModel getViewModel() {
        return viewModel;
    }
}
