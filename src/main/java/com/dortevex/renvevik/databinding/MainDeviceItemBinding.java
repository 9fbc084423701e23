/*
 * Abstract data-binding base that stores ten view references handed in by a concrete subclass and
 * defines no variables or static inflate and bind helpers. Instances come only from that subclass,
 * which resolves the views and passes them to the protected constructor.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.widget.ProgressSwitchView;
import com.facebook.drawee.view.SimpleDraweeView;

/** Binding of main_device_item: the views its Impl resolves, no variables. */
public abstract class MainDeviceItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btImg;
    @NonNull
    public final RelativeLayout btLayout;
    /**
     * Typed as the Fresco drawee view, so images load through Fresco's controller rather than a
     * plain ImageView.
     */
    @NonNull
    public final SimpleDraweeView deviceImg;
    @NonNull
    public final TextView deviceName;
    @NonNull
    public final TextView deviceStatus;
    @NonNull
    public final ImageView firmwareDot;
    @NonNull
    public final ConstraintLayout itemDevice;
    /**
     * Typed only as View, so callers can use no subtype-specific methods on it.
     */
    @NonNull
    public final View offlineMask;
    @NonNull
    public final ImageView scheduleIcon;
    /**
     * A widget from commonmodule, not a framework view.
     */
    @NonNull
    public final ProgressSwitchView sv;

    /**
     * Arguments are positional; a subclass that swaps two of the same type, such as two TextViews,
     * assigns the wrong views without any error.
     */
    protected MainDeviceItemBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView btImg, RelativeLayout btLayout, SimpleDraweeView deviceImg, TextView deviceName,
            TextView deviceStatus, ImageView firmwareDot, ConstraintLayout itemDevice, View offlineMask,
            ImageView scheduleIcon, ProgressSwitchView sv) {
        // localFieldCount is passed through unchanged and sizes the base class's table of observed
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.btImg = btImg;
        this.btLayout = btLayout;
        this.deviceImg = deviceImg;
        this.deviceName = deviceName;
        this.deviceStatus = deviceStatus;
        this.firmwareDot = firmwareDot;
        this.itemDevice = itemDevice;
        this.offlineMask = offlineMask;
        this.scheduleIcon = scheduleIcon;
        this.sv = sv;
    }
}
