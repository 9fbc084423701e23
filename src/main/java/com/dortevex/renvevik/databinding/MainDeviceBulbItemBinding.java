/*
 * Exposes five views of a bulb device row (the brightness icon, firmware dot, item divider,
 * offline mask and schedule icon) as final fields set once by the constructor. The constructor
 * takes the row's views, including seek bars, a SimpleDraweeView and a ProgressSwitchView, in the
 * order the subclass unpacks them.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.renvevik.commonmodule.widget.ProgressSwitchView;

public abstract class MainDeviceBulbItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bulbBrightnessIcon;
    @NonNull
    public final ImageView firmwareDot;
    @NonNull
    public final View itemDivider;
    @NonNull
    public final View offlineMask;
    @NonNull
    public final ImageView scheduleIcon;

    /**
     * Arguments follow the alphabetical order of the view names, not their layout order; the
     * subclass casts each array slot to the type expected at that position.
     */
    protected MainDeviceBulbItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout btLayout, ImageView bulbBrightnessIcon, SeekBar bulbBrightnessSeekBar, TextView bulbBrightnessTv, SimpleDraweeView deviceImg, TextView deviceName, TextView deviceStatus, SeekBar disableSeekBar, ImageView firmwareDot, RelativeLayout itemDevice, View itemDivider, RelativeLayout itemMenu, View offlineMask, ImageView scheduleIcon, ProgressSwitchView switchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bulbBrightnessIcon = bulbBrightnessIcon;
        this.firmwareDot = firmwareDot;
        this.itemDivider = itemDivider;
        this.offlineMask = offlineMask;
        this.scheduleIcon = scheduleIcon;
    }
}
