/*
 * Declares the views and the two bindable values, headerInfo and viewModel, of the device-list
 * screen, and leaves the setters to a subclass. The constructor keeps six of the views it is given
 * as public fields, renaming listAp, loading and noDevice to deviceList, loadingView and
 * noDeviceView; editScrollView and titleTv are not stored.
 */
package com.dortevex.config_net.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;
import com.dortevex.old_configure.viewmodel.ConnectDeviceViewModel;

public abstract class ConnectToDeviceActivityBinding extends ViewDataBinding {
    @Bindable
    protected HeaderInfo headerInfo;
    @Bindable
    protected ConnectDeviceViewModel viewModel;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayout editLayout;
    @NonNull
    public final CommonHeaderLayoutBinding headerLayout;
    @NonNull
    public final RecyclerView deviceList;
    @NonNull
    public final View loadingView;
    @NonNull
    public final View noDeviceView;

    /**
     * The argument order must match the subclass, which passes mapped views by slot index.
     * Swapping loading and noDevice would not fail to compile, because both are plain View
     * parameters.
     */
    protected ConnectToDeviceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TitleScrollView editScrollView, LinearLayout editLayout, CommonHeaderLayoutBinding headerLayout, RecyclerView listAp, View loading, View noDevice, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.editLayout = editLayout;
        this.headerLayout = headerLayout;
        this.deviceList = listAp;
        this.loadingView = loading;
        this.noDeviceView = noDevice;
    }

    public abstract void setViewModel(@Nullable ConnectDeviceViewModel viewModel);
    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);
}
