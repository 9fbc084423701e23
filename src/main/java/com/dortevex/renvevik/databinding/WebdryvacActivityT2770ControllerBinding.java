/*
 * Declares the typed binding for the webdryvac_activity_t2770_controller layout. It holds one
 * public final reference per identified view, three bindable variables, and static factories that
 * either inflate the layout or bind an already inflated view. A subclass supplies the views
 * through the protected constructor and implements the three abstract setters. The getters read
 * back the protected fields those setters are meant to fill. Callers get an instance from inflate
 * or bind, then pass in the click proxy, header info and view model through the setters.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.wetdryvac.view.WetDryVacControllerActivity;
import com.dortevex.renvevik.wetdryvac.vmodel.WetDryVacControllerModel;
import com.dortevex.renvevik.wetdryvac.widget.CustomizeBatteryView;
import com.dortevex.renvevik.wetdryvac.widget.SelfCleanProgress;
import com.dortevex.renvevik.wetdryvac.widget.SlidePAGView;

import org.libpag.PAGView;

public abstract class WebdryvacActivityT2770ControllerBinding extends ViewDataBinding {
  /**
   * Every view field is assigned exactly once, in the constructor, and refers to a view inside the
   * inflated layout; the field's static type is the cast the subclass applied to that view.
   */
  @NonNull
  public final ConstraintLayout ctlBottom;

  @NonNull
  public final ConstraintLayout ctlCharging;

  @NonNull
  public final ConstraintLayout ctlChargingComplete;

  @NonNull
  public final ConstraintLayout ctlDeviceHelp;

  @NonNull
  public final LinearLayout ctlDeviceState;

  @NonNull
  public final ConstraintLayout ctlNormalError;

  @NonNull
  public final ConstraintLayout ctlOfflineView;

  @NonNull
  public final ConstraintLayout ctlScreen;

  @NonNull
  public final ConstraintLayout ctlSelfCleanComplete;

  @NonNull
  public final ConstraintLayout ctlSelfCleaning;

  @NonNull
  public final ConstraintLayout ctlTitle;

  @NonNull
  public final ConstraintLayout ctlTopErrorTip;

  @NonNull
  public final SelfCleanProgress customizeProgressBar;

  @NonNull
  public final ConstraintLayout flBottom;

  @NonNull
  public final FrameLayout flCenter;

  @NonNull
  public final CustomizeBatteryView hbBatteryStatus;

  @NonNull
  public final ImageView icChargingComplete;

  @NonNull
  public final CustomizeBatteryView ivBattery;

  /**
   * Typed as a TextView despite its prefix, so callers can set text on it but not an image
   * drawable without a cast.
   */
  @NonNull
  public final TextView ivBatteryCharging;

  @NonNull
  public final ImageView ivDeviceHelpTip;

  @NonNull
  public final ImageView ivDryState;

  @NonNull
  public final ImageView ivHideDeviceHelp;

  @NonNull
  public final ImageView ivMainImage360Rotate;

  @NonNull
  public final ImageView ivNormalErrorClose;

  @NonNull
  public final ImageView ivNormalErrorIcon;

  @NonNull
  public final ImageView ivOzoneState;

  @NonNull
  public final ImageView ivScreenImage;

  @NonNull
  public final ImageView ivSelfCleanComplete;

  @NonNull
  public final ImageView ivSelfCleanCompleteClose;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivSelfCleanIcon;

  @NonNull
  public final ImageView ivSettingRed;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final ImageView ivTitleCenter;

  @NonNull
  public final ImageView ivTitleSetting;

  @NonNull
  public final ImageView ivTopErrorClose;

  @NonNull
  public final ImageView ivVolume;

  @NonNull
  public final PAGView pagView;

  @NonNull
  public final RecyclerView rcvDeviceHelp;

  @NonNull
  public final RecyclerView rcvErrorSolution;

  @NonNull
  public final RelativeLayout rlDryState;

  /**
   * A ConstraintLayout Barrier only positions other views relative to the views it references; it
   * draws nothing itself.
   */
  @NonNull
  public final Barrier screenBarrier;

  @NonNull
  public final CustomizeBatteryView screenBattery;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SlidePAGView slidePagView;

  @NonNull
  public final TextView tvBatteryChargingDescribe;

  @NonNull
  public final TextView tvBatteryChargingTime;

  @NonNull
  public final TextView tvBatteryLevel;

  @NonNull
  public final TextView tvChargingComplete;

  @NonNull
  public final TextView tvDeviceHelpTip;

  @NonNull
  public final TextView tvDryState;

  @NonNull
  public final TextView tvNormalErrorTitle;

  @NonNull
  public final TextView tvOfflineDescribe;

  @NonNull
  public final TextView tvOfflineLearnMore;

  @NonNull
  public final TextView tvOzoneState;

  @NonNull
  public final TextView tvScreenDescribe;

  @NonNull
  public final TextView tvSelfCleanComplete;

  @NonNull
  public final TextView tvSelfCleanTimeLeft;

  @NonNull
  public final TextView tvSelfCleanTimeLeftDescribe;

  @NonNull
  public final TextView tvStartSelfClean;

  @NonNull
  public final TextView tvTitleBatteryLevel;

  @NonNull
  public final TextView tvTitleDeviceState;

  @NonNull
  public final TextView tvTopErrorDescribe;

  @NonNull
  public final View viewChargingTime;

  @NonNull
  public final View viewChargingValue;

  @NonNull
  public final View viewDividing;

  @NonNull
  public final View viewGradient;

  @NonNull
  public final View viewTitleLineOne;

  @NonNull
  public final View viewTitleLineTwo;

  @NonNull
  public final TextView wetdryStartSelfCleaningTv;

  @Bindable
  protected WetDryVacControllerActivity.ClickProxy mClickProxy;

  /**
   * Holds the header data; like the other two variables it starts null.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * The view model; null until a setter stores one, so any binding expression reading it must cope
   * with null.
   */
  @Bindable
  protected WetDryVacControllerModel mVModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * view arguments are positional and many share a type (dozens of TextView and ImageView), so
   * swapping two of them still compiles but wires a field to the wrong view.
   */
  protected WebdryvacActivityT2770ControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ctlBottom, ConstraintLayout ctlCharging,
      ConstraintLayout ctlChargingComplete, ConstraintLayout ctlDeviceHelp,
      LinearLayout ctlDeviceState, ConstraintLayout ctlNormalError,
      ConstraintLayout ctlOfflineView, ConstraintLayout ctlScreen,
      ConstraintLayout ctlSelfCleanComplete, ConstraintLayout ctlSelfCleaning,
      ConstraintLayout ctlTitle, ConstraintLayout ctlTopErrorTip,
      SelfCleanProgress customizeProgressBar, ConstraintLayout flBottom, FrameLayout flCenter,
      CustomizeBatteryView hbBatteryStatus, ImageView icChargingComplete,
      CustomizeBatteryView ivBattery, TextView ivBatteryCharging, ImageView ivDeviceHelpTip,
      ImageView ivDryState, ImageView ivHideDeviceHelp, ImageView ivMainImage360Rotate,
      ImageView ivNormalErrorClose, ImageView ivNormalErrorIcon, ImageView ivOzoneState,
      ImageView ivScreenImage, ImageView ivSelfCleanComplete, ImageView ivSelfCleanCompleteClose,
      View ivSelfCleanIcon, ImageView ivSettingRed, ImageView ivTitleBack, ImageView ivTitleCenter,
      ImageView ivTitleSetting, ImageView ivTopErrorClose, ImageView ivVolume, PAGView pagView,
      RecyclerView rcvDeviceHelp, RecyclerView rcvErrorSolution, RelativeLayout rlDryState,
      Barrier screenBarrier, CustomizeBatteryView screenBattery, SeekBar seekBar,
      SlidePAGView slidePagView, TextView tvBatteryChargingDescribe, TextView tvBatteryChargingTime,
      TextView tvBatteryLevel, TextView tvChargingComplete, TextView tvDeviceHelpTip,
      TextView tvDryState, TextView tvNormalErrorTitle, TextView tvOfflineDescribe,
      TextView tvOfflineLearnMore, TextView tvOzoneState, TextView tvScreenDescribe,
      TextView tvSelfCleanComplete, TextView tvSelfCleanTimeLeft,
      TextView tvSelfCleanTimeLeftDescribe, TextView tvStartSelfClean, TextView tvTitleBatteryLevel,
      TextView tvTitleDeviceState, TextView tvTopErrorDescribe, View viewChargingTime,
      View viewChargingValue, View viewDividing, View viewGradient, View viewTitleLineOne,
      View viewTitleLineTwo, TextView wetdryStartSelfCleaningTv) {
    // The super call must come first by language rule; it records the component and root before
    // any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain stores with no null checks: the @NonNull on each field holds only if the caller passes
    // a view that exists in the inflated layout.
    this.ctlBottom = ctlBottom;
    this.ctlCharging = ctlCharging;
    this.ctlChargingComplete = ctlChargingComplete;
    this.ctlDeviceHelp = ctlDeviceHelp;
    this.ctlDeviceState = ctlDeviceState;
    this.ctlNormalError = ctlNormalError;
    this.ctlOfflineView = ctlOfflineView;
    this.ctlScreen = ctlScreen;
    this.ctlSelfCleanComplete = ctlSelfCleanComplete;
    this.ctlSelfCleaning = ctlSelfCleaning;
    this.ctlTitle = ctlTitle;
    this.ctlTopErrorTip = ctlTopErrorTip;
    this.customizeProgressBar = customizeProgressBar;
    this.flBottom = flBottom;
    this.flCenter = flCenter;
    this.hbBatteryStatus = hbBatteryStatus;
    this.icChargingComplete = icChargingComplete;
    this.ivBattery = ivBattery;
    this.ivBatteryCharging = ivBatteryCharging;
    this.ivDeviceHelpTip = ivDeviceHelpTip;
    this.ivDryState = ivDryState;
    this.ivHideDeviceHelp = ivHideDeviceHelp;
    this.ivMainImage360Rotate = ivMainImage360Rotate;
    this.ivNormalErrorClose = ivNormalErrorClose;
    this.ivNormalErrorIcon = ivNormalErrorIcon;
    this.ivOzoneState = ivOzoneState;
    this.ivScreenImage = ivScreenImage;
    this.ivSelfCleanComplete = ivSelfCleanComplete;
    this.ivSelfCleanCompleteClose = ivSelfCleanCompleteClose;
    this.ivSelfCleanIcon = ivSelfCleanIcon;
    this.ivSettingRed = ivSettingRed;
    this.ivTitleBack = ivTitleBack;
    this.ivTitleCenter = ivTitleCenter;
    this.ivTitleSetting = ivTitleSetting;
    this.ivTopErrorClose = ivTopErrorClose;
    this.ivVolume = ivVolume;
    this.pagView = pagView;
    this.rcvDeviceHelp = rcvDeviceHelp;
    this.rcvErrorSolution = rcvErrorSolution;
    this.rlDryState = rlDryState;
    this.screenBarrier = screenBarrier;
    this.screenBattery = screenBattery;
    this.seekBar = seekBar;
    this.slidePagView = slidePagView;
    this.tvBatteryChargingDescribe = tvBatteryChargingDescribe;
    this.tvBatteryChargingTime = tvBatteryChargingTime;
    this.tvBatteryLevel = tvBatteryLevel;
    this.tvChargingComplete = tvChargingComplete;
    this.tvDeviceHelpTip = tvDeviceHelpTip;
    this.tvDryState = tvDryState;
    this.tvNormalErrorTitle = tvNormalErrorTitle;
    this.tvOfflineDescribe = tvOfflineDescribe;
    this.tvOfflineLearnMore = tvOfflineLearnMore;
    this.tvOzoneState = tvOzoneState;
    this.tvScreenDescribe = tvScreenDescribe;
    this.tvSelfCleanComplete = tvSelfCleanComplete;
    this.tvSelfCleanTimeLeft = tvSelfCleanTimeLeft;
    this.tvSelfCleanTimeLeftDescribe = tvSelfCleanTimeLeftDescribe;
    this.tvStartSelfClean = tvStartSelfClean;
    this.tvTitleBatteryLevel = tvTitleBatteryLevel;
    this.tvTitleDeviceState = tvTitleDeviceState;
    this.tvTopErrorDescribe = tvTopErrorDescribe;
    this.viewChargingTime = viewChargingTime;
    this.viewChargingValue = viewChargingValue;
    this.viewDividing = viewDividing;
    this.viewGradient = viewGradient;
    this.viewTitleLineOne = viewTitleLineOne;
    this.viewTitleLineTwo = viewTitleLineTwo;
    this.wetdryStartSelfCleaningTv = wetdryStartSelfCleaningTv;
  }

  @Nullable
  public WetDryVacControllerActivity.ClickProxy getClickProxy() {
    // Returns whatever was last stored in mClickProxy, or null before any store; this class only
    // reads the field.
    return mClickProxy;
  }

  /**
   * Left abstract so the concrete binding decides how storing a new proxy marks bindings dirty.
   */
  public abstract void setClickProxy(@Nullable WetDryVacControllerActivity.ClickProxy clickProxy);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    // Returns the stored header info, or null if none has been set.
    return mHeaderInfo;
  }

  /**
   * Abstract for the same reason as setClickProxy: the subclass owns the dirty-flag handling.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public WetDryVacControllerModel getVModel() {
    // Returns the stored view model, or null if none has been set.
    return mVModel;
  }

  /**
   * Abstract setter for the view model; the subclass stores it in mVModel.
   */
  public abstract void setVModel(@Nullable WetDryVacControllerModel vModel);

  @NonNull
  public static WebdryvacActivityT2770ControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component delegate to the deprecated ones, passing
    // DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebdryvacActivityT2770ControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form with the default component; inflate(inflater, parent,
    // false) gives the root parent-derived layout params without attaching it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebdryvacActivityT2770ControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the XML that is inflated. When attachToRoot is false, LayoutInflater
    // uses root only for layout params and does not add the new view to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.webdryvac_activity_t2770_controller, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WebdryvacActivityT2770ControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated tree has no parent and no parent-derived
    // layout params; the caller must attach getRoot() itself, for example through setContentView.
    return ViewDataBinding.inflateInternal(inflater, R.layout.webdryvac_activity_t2770_controller, null, false, component);
  }

  public static WebdryvacActivityT2770ControllerBinding bind(@NonNull View view) {
    // Uses the default component, so a view bound here and one inflated above get the same
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebdryvacActivityT2770ControllerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this layout, using the layout id to pick the
    // binding. The cast assumes the view really came from webdryvac_activity_t2770_controller.
    return (WebdryvacActivityT2770ControllerBinding)bind(component, view, R.layout.webdryvac_activity_t2770_controller);
  }
}
