/*
 * Declares the view fields of a device list item. The constructor receives every view of the item
 * but keeps only the Bluetooth image, firmware dot, offline mask and schedule icon as fields.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.renvevik.commonmodule.widget.ProgressSwitchView;

public abstract class MainDeviceListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btImage;

  @NonNull
  public final ImageView firmwareDot;

  @NonNull
  public final View offlineMask;

  @NonNull
  public final ImageView scheduleIcon;

  /**
   * Arguments are positional; a subclass must pass them in exactly this order.
   */
  protected MainDeviceListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btImage, RelativeLayout btLayout, SimpleDraweeView deviceImg, TextView deviceName,
      TextView deviceStatus, ImageView firmwareDot, RelativeLayout itemDevice, View offlineMask,
      ImageView scheduleIcon, ProgressSwitchView sv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btImage = btImage;
    this.firmwareDot = firmwareDot;
    this.offlineMask = offlineMask;
    this.scheduleIcon = scheduleIcon;
  }
}
