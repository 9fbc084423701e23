/*
 * Declares the view fields of a robot vacuum item: the charging and suction buttons, status
 * markers, divider, offline mask, five suction-mode icons, an angle icon and a turn view. The
 * constructor also receives the item's layouts and text views, but keeps only these image views
 * and plain views as fields.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class MainDeviceRobovacItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btChargingIcon;

  @NonNull
  public final ImageView btSuctionIcon;

  @NonNull
  public final ImageView firmwareDot;

  @NonNull
  public final View itemDivider;

  @NonNull
  public final View offlineMask;

  @NonNull
  public final ImageView scheduleIcon;

  @NonNull
  public final ImageView boostiqIcon1;

  @NonNull
  public final ImageView boostiqIconEnd;

  @NonNull
  public final ImageView maxSuctionIcon;

  @NonNull
  public final ImageView quietSuctionIcon;

  @NonNull
  public final ImageView standardSuctionIcon;

  @NonNull
  public final ImageView turboSuctionIcon;

  @NonNull
  public final ImageView suctionsAngleIcon;

  @NonNull
  public final ImageView turnView;

  /**
   * The order is positional and long, with many ImageView and LinearLayout parameters side by
   * side, so a subclass that shifts one argument still compiles but stores the wrong view.
   */
  protected MainDeviceRobovacItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btChargingIcon, ImageView btSuctionIcon,
      SimpleDraweeView deviceImg, TextView deviceName, TextView deviceStatus, ImageView firmwareDot,
      RelativeLayout itemDevice, View itemDivider, RelativeLayout itemMenu, LinearLayout itemSuction,
      View offlineMask, ImageView scheduleIcon, ImageView suctionBoostiqIcon1,
      ImageView suctionBoostiqIconEnd, LinearLayout suctionBoostiqLayout1,
      LinearLayout suctionBoostiqLayoutEnd, TextView suctionBoostiqTv1, TextView suctionBoostiqTvEnd,
      ImageView suctionMaxIcon, LinearLayout suctionMaxLayout, TextView suctionMaxTv,
      ImageView suctionQuietIcon, LinearLayout suctionQuietLayout, TextView suctionQuietTv,
      ImageView suctionStandardIcon, LinearLayout suctionStandardLayout, TextView suctionStandardTv,
      ImageView suctionTurbIcon, LinearLayout suctionTurbLayout, TextView suctionTurbTv,
      ImageView suctionsAngle, ImageView turnView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btChargingIcon = btChargingIcon;
    this.btSuctionIcon = btSuctionIcon;
    this.firmwareDot = firmwareDot;
    this.itemDivider = itemDivider;
    this.offlineMask = offlineMask;
    this.scheduleIcon = scheduleIcon;
    // From here, fields take different names from their parameters: suctionBoostiqIcon1 is stored
    // as boostiqIcon1, suctionTurbIcon as turboSuctionIcon and suctionsAngle as suctionsAngleIcon.
    this.boostiqIcon1 = suctionBoostiqIcon1;
    this.boostiqIconEnd = suctionBoostiqIconEnd;
    this.maxSuctionIcon = suctionMaxIcon;
    this.quietSuctionIcon = suctionQuietIcon;
    this.standardSuctionIcon = suctionStandardIcon;
    this.turboSuctionIcon = suctionTurbIcon;
    this.suctionsAngleIcon = suctionsAngle;
    this.turnView = turnView;
  }
}
