/*
 * Base type for the firmware upgrade screen binding. It has two bindable values, a view model and
 * a HeaderInfo, and public fields for the header include, the two nested update layouts and the
 * containing layouts. The subclass implements both setters and forwards each value to a nested
 * binding.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;
import com.dortevex.renvevik.ota.viewmodel.DeviceFirmwareUpgradeViewModel;

public abstract class DeviceFirmwareUpgradeActivityBinding extends ViewDataBinding {
    /**
     * The subclass's executeBindings passes this value on to the has-update layout binding.
     */
    @Bindable
    protected DeviceFirmwareUpgradeViewModel mViewModel;
    /**
     * The subclass's executeBindings passes this value on to the header include.
     */
    @Bindable
    protected HeaderInfo mHeaderInfo;

    protected DeviceFirmwareUpgradeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleScrollView editScrollview
        , DeviceFirmwareUpgradeHasUpdateBinding hasUpdateLayout
        , CommonHeaderLayoutBinding header
        , RelativeLayout hasUpdateLayout1
        , DeviceFirmwareUpgradeNoupdateBinding noUpdateLayout
        , RelativeLayout rootLayout
        , TextView titleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hasUpdateLayout = hasUpdateLayout;
        this.header = header;
        this.hasUpdateLayout1 = hasUpdateLayout1;
        this.noUpdateLayout = noUpdateLayout;
        this.rootLayout = rootLayout;
    }
    // views
    @NonNull
    public final DeviceFirmwareUpgradeHasUpdateBinding hasUpdateLayout;
    @NonNull
    public final CommonHeaderLayoutBinding header;
    @NonNull
    public final RelativeLayout hasUpdateLayout1;
    @NonNull
    public final DeviceFirmwareUpgradeNoupdateBinding noUpdateLayout;
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Both setters accept null, as their annotations allow.
     */
    public abstract void setViewModel(@Nullable DeviceFirmwareUpgradeViewModel viewModel);
    public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);
}
