/*
 * Gives the activity_t2276_control screen typed access to its views and to two bindable variables,
 * a T2276ControlActivity.ClickProxy and a T2276ControlViewModel. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads end in ViewDataBinding.bind, and each
 * names R.layout.activity_t2276_control. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent() as the component. A concrete subclass passes the located
 * views to the protected constructor and implements setClick and setViewModel, while the getters
 * here only read back the protected fields those setters fill.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.map.ui.views.MapView;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.robovac.ui.view.mopping.views.CleanModeTabView;
import com.dortevex.renvevik.robovac.ui.view.mopping.views.MoppingBatteryView;
import com.dortevex.renvevik.robovac.ui.view.t2080.view.T2276ControlActivity;
import com.dortevex.renvevik.robovac.ui.view.t2080.vmodel.T2276ControlViewModel;

import org.libpag.PAGView;

public abstract class ActivityT2276ControlBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier draws nothing; it sits at the outer edge of the views it
   * references, so views constrained to it shift when those views change size or visibility.
   */
  @NonNull
  public final Barrier barrierDeviceState;

  @NonNull
  public final Barrier barrierTitle;

  @NonNull
  public final ConstraintLayout clMapLoading;

  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final ConstraintLayout ctlBottom;

  @NonNull
  public final ConstraintLayout ctlState;

  @NonNull
  public final ImageView ivAddZone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MoppingBatteryView ivBattery;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView ivCleanCount;

  @NonNull
  public final ImageView ivCleanType;

  @NonNull
  public final ImageView ivFunction;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMapManager;

  @NonNull
  public final ImageView ivSelfCleaning;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivStart;

  /**
   * Despite its prefix this is a ConstraintLayout Group, not a LinearLayout: it has no children of
   * its own, and changing its visibility applies to every view it references.
   */
  @NonNull
  public final Group llEmptyMap;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final PAGView locationPagView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final View offlineMask;

  @NonNull
  public final PAGView pvMapLoading;

  @NonNull
  public final ConstraintLayout rlCleanArea;

  @NonNull
  public final ImageView robovacTosaoIv;

  @NonNull
  public final CleanModeTabView tabView;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvCharging;

  @NonNull
  public final TextView tvCleanArea;

  @NonNull
  public final TextView tvCleanAreaUnit;

  @NonNull
  public final TextView tvCleanTime;

  @NonNull
  public final TextView tvCleanTimeUnit;

  @NonNull
  public final TextView tvCreateMap;

  @NonNull
  public final TextView tvMapLoading;

  @NonNull
  public final TextView tvMapName;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvNoMapTip;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final View viewTitleLineOne;

  @NonNull
  public final View viewTitleLineTwo;

  @Bindable
  protected T2276ControlActivity.ClickProxy mClick;

  @Bindable
  protected T2276ControlViewModel mViewModel;

  /**
   * The subclass must pass each view in exactly this parameter order; swapping two arguments of
   * the same type, such as two TextViews, would still compile but attach the wrong view to a
   * field.
   */
  protected ActivityT2276ControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierDeviceState, Barrier barrierTitle, ConstraintLayout clMapLoading,
      ConstraintLayout clRootView, ConstraintLayout ctlBottom, ConstraintLayout ctlState,
      ImageView ivAddZone, ImageView ivBack, MoppingBatteryView ivBattery, ImageView ivBottomBg,
      ImageView ivCleanCount, ImageView ivCleanType, ImageView ivFunction, ImageView ivLogo,
      ImageView ivMapManager, ImageView ivSelfCleaning, ImageView ivSetting, ImageView ivStart,
      Group llEmptyMap, LinearLayout llLocation, PAGView locationPagView, MapView mapView,
      View offlineMask, PAGView pvMapLoading, ConstraintLayout rlCleanArea,
      ImageView robovacTosaoIv, CleanModeTabView tabView, TextView tvBattery, TextView tvCharging,
      TextView tvCleanArea, TextView tvCleanAreaUnit, TextView tvCleanTime,
      TextView tvCleanTimeUnit, TextView tvCreateMap, TextView tvMapLoading, TextView tvMapName,
      TextView tvMode, TextView tvNoMapTip, TextView tvStatus, TextView tvTip, View viewLineOne,
      View viewSpace, View viewTitleLineOne, View viewTitleLineTwo) {
    // _localFieldCount is passed up unchanged; ViewDataBinding uses it to size its tracking of the
    // observable fields the subclass listens to.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierDeviceState = barrierDeviceState;
    this.barrierTitle = barrierTitle;
    this.clMapLoading = clMapLoading;
    this.clRootView = clRootView;
    this.ctlBottom = ctlBottom;
    this.ctlState = ctlState;
    this.ivAddZone = ivAddZone;
    this.ivBack = ivBack;
    this.ivBattery = ivBattery;
    this.ivBottomBg = ivBottomBg;
    this.ivCleanCount = ivCleanCount;
    this.ivCleanType = ivCleanType;
    this.ivFunction = ivFunction;
    this.ivLogo = ivLogo;
    this.ivMapManager = ivMapManager;
    this.ivSelfCleaning = ivSelfCleaning;
    this.ivSetting = ivSetting;
    this.ivStart = ivStart;
    this.llEmptyMap = llEmptyMap;
    this.llLocation = llLocation;
    this.locationPagView = locationPagView;
    this.mapView = mapView;
    this.offlineMask = offlineMask;
    this.pvMapLoading = pvMapLoading;
    this.rlCleanArea = rlCleanArea;
    this.robovacTosaoIv = robovacTosaoIv;
    this.tabView = tabView;
    this.tvBattery = tvBattery;
    this.tvCharging = tvCharging;
    this.tvCleanArea = tvCleanArea;
    this.tvCleanAreaUnit = tvCleanAreaUnit;
    this.tvCleanTime = tvCleanTime;
    this.tvCleanTimeUnit = tvCleanTimeUnit;
    this.tvCreateMap = tvCreateMap;
    this.tvMapLoading = tvMapLoading;
    this.tvMapName = tvMapName;
    this.tvMode = tvMode;
    this.tvNoMapTip = tvNoMapTip;
    this.tvStatus = tvStatus;
    this.tvTip = tvTip;
    this.viewLineOne = viewLineOne;
    this.viewSpace = viewSpace;
    this.viewTitleLineOne = viewTitleLineOne;
    this.viewTitleLineTwo = viewTitleLineTwo;
  }

  /**
   * Abstract so the subclass can both store the proxy in mClick and schedule a rebind; the
   * annotation allows null.
   */
  public abstract void setClick(@Nullable T2276ControlActivity.ClickProxy Click);

  /**
   * Returns whatever setClick last stored, or null if setClick was never called.
   */
  @Nullable
  public T2276ControlActivity.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable T2276ControlViewModel ViewModel);

  @Nullable
  public T2276ControlViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument overload with the default binding component, so callers don't
   * handle components.
   */
  @NonNull
  public static ActivityT2276ControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must add the result to a hierarchy, for example through
   * setContentView.
   */
  @NonNull
  public static ActivityT2276ControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload that takes a root ends here; inflateInternal inflates the layout id and
   * returns the binding created for it.
   */
  @Deprecated
  @NonNull
  public static ActivityT2276ControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityT2276ControlBinding>inflateInternal(inflater, R.layout.activity_t2276_control, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityT2276ControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root together with false means no parent layout params are applied to the inflated
    // root view.
    return ViewDataBinding.<ActivityT2276ControlBinding>inflateInternal(inflater, R.layout.activity_t2276_control, null, false, component);
  }

  @Deprecated
  public static ActivityT2276ControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's tree came from activity_t2276_control, because the
    // superclass bind is given that layout id.
    return (ActivityT2276ControlBinding)bind(component, view, R.layout.activity_t2276_control);
  }

  public static ActivityT2276ControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
