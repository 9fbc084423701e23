/*
 * Declares the binding type for the access-point scan screen. It holds the views callers use
 * directly: the title, list container, AP RecyclerView, loading and no-device views and the
 * progress view. It also holds two included layout bindings and three bindable variables: a
 * ConnectDeviceViewModel, a HeaderInfo and a device name. The concrete subclass in this package
 * fills the fields from its mapped view array and implements the three setters.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.MultistageProgress;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;
import com.dortevex.renvevik.configure.viewmodel.ConnectDeviceViewModel;

public abstract class AddDevActivityScanDeviceApBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout listContainer;

    /**
     * Binding of the included common header layout, which receives headerInfo on rebind.
     */
    @NonNull
    public final CommonHeaderLayoutBinding headerBinding;

    @NonNull
    public final RecyclerView apList;

    @NonNull
    public final View loadingView;

    @NonNull
    public final View noDeviceView;

    /**
     * Binding of the included empty-device page; its root visibility and its tips are driven from
     * the view model and the device name.
     */
    @NonNull
    public final AgainEmptyDevicePageBinding emptyPageBinding;

    @NonNull
    public final MultistageProgress progressView;

    @Bindable
    protected ConnectDeviceViewModel viewModel;

    @Bindable
    protected HeaderInfo headerInfo;

    /**
     * Shown through the empty page's tips, not by a view in this layout itself.
     */
    @Bindable
    protected String deviceName;

    protected AddDevActivityScanDeviceApBinding(Object bindingComponent, View root, int localFieldCount
            , Button refresh, TextView titleText, TitleScrollView editScrollview
            , LinearLayout listContainer, CommonHeaderLayoutBinding headerBinding
            , RecyclerView apList, View loadingView, View noDeviceView, AgainEmptyDevicePageBinding emptyPageBinding
            , MultistageProgress progressView) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.listContainer = listContainer;
        this.headerBinding = headerBinding;
        this.apList = apList;
        this.loadingView = loadingView;
        this.noDeviceView = noDeviceView;
        this.emptyPageBinding = emptyPageBinding;
        this.progressView = progressView;
    }

    public abstract void setViewModel(@Nullable ConnectDeviceViewModel viewModel);

    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

    public abstract void setDeviceName(@Nullable String deviceName);
}
