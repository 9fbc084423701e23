/*
 * Exposes the views of the activity_t2351_control layout as typed final fields, and holds two
 * bindable variables that layout expressions can read: a T2351ControlViewModel and a
 * T2351ControlActivity.ClickProxy. Instances come from the static inflate and bind factories,
 * which pass the layout id to the data binding library; the library builds a concrete subclass
 * that fills every field through the protected constructor. Callers then store the view model and
 * click proxy through the abstract setters, and the getters return whatever value was last stored.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.map.ui.views.MapView;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.robovac.ui.view.mopping.views.MoppingBatteryView;
import com.dortevex.renvevik.robovac.ui.view.t2351.view.T2351ControlActivity;
import com.dortevex.renvevik.robovac.ui.view.t2351.view.T2351ControlViewModel;

import org.libpag.PAGView;

/**
 * Abstract because both setters have no body here, so only a subclass handed out by the library
 * can be created; callers hold references of this type.
 */
public abstract class ActivityT2351ControlBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlBackStation;

  @NonNull
  public final ConstraintLayout ctlBottom;

  @NonNull
  public final LinearLayout ctlCleanMode;

  @NonNull
  public final ConstraintLayout ctlCleaningState;

  @NonNull
  public final ConstraintLayout ctlOperate;

  @NonNull
  public final ConstraintLayout ctlPause;

  @NonNull
  public final ConstraintLayout ctlStart;

  @NonNull
  public final ConstraintLayout ctlStopSingleTask;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * A ConstraintLayout Group draws nothing itself; a change to its visibility or elevation carries
   * over to each view it lists by id.
   */
  @NonNull
  public final Group groupCleanMode;

  @NonNull
  public final ImageView ivAddZone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackStation;

  @NonNull
  public final MoppingBatteryView ivBattery;

  @NonNull
  public final ImageView ivCleanWaterLevel;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivModeDes;

  @NonNull
  public final ImageView ivMoreMode;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSingleTaskStop;

  @NonNull
  public final ImageView ivStartState;

  @NonNull
  public final ImageView ivStationOperate;

  @NonNull
  public final LinearLayoutCompat llCleaningArea;

  @NonNull
  public final LinearLayoutCompat llDeviceError;

  @NonNull
  public final LinearLayoutCompat llDeviceState;

  @NonNull
  public final LinearLayoutCompat llNewMapTip;

  @NonNull
  public final LinearLayoutCompat llObstacleTip;

  @NonNull
  public final MapView mapView;

  /**
   * Typed as a plain View, so only general View calls such as visibility changes are available on
   * it without a cast.
   */
  @NonNull
  public final View offlineMask;

  @NonNull
  public final PAGView pagSmartFollow;

  @NonNull
  public final LinearLayout rlCount;

  @NonNull
  public final TextView tvAddCleanParamsTip;

  @NonNull
  public final TextView tvCleaningArea;

  @NonNull
  public final TextView tvCleaningStatus;

  @NonNull
  public final TextView tvCleaningStatusDes;

  @NonNull
  public final TextView tvCleaningTime;

  @NonNull
  public final TextView tvDeviceStatus;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvModeTitle;

  @NonNull
  public final TextView tvPause;

  @NonNull
  public final TextView tvQuickMapDes;

  @NonNull
  public final TextView tvRemainTime;

  @NonNull
  public final TextView tvReturnStation;

  @NonNull
  public final TextView tvSingleTaskStop;

  @NonNull
  public final TextView tvSmartFollowDescribe;

  @NonNull
  public final TextView tvStartState;

  /**
   * Backing field for the bindable viewModel variable; it is protected so that a subclass setter
   * can write it, and getViewModel reads it back unchanged.
   */
  @Bindable
  protected T2351ControlViewModel mViewModel;

  /**
   * Backing field for the bindable click variable; it starts as null, so getClick returns null
   * until a value has been stored.
   */
  @Bindable
  protected T2351ControlActivity.ClickProxy mClick;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding, where the count is the
   * number of observable fields tracked by local index. Each view argument is copied into the
   * field of the same name, so callers must pass the views in exactly this parameter order.
   */
  protected ActivityT2351ControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlBackStation, ConstraintLayout ctlBottom, LinearLayout ctlCleanMode,
      ConstraintLayout ctlCleaningState, ConstraintLayout ctlOperate, ConstraintLayout ctlPause,
      ConstraintLayout ctlStart, ConstraintLayout ctlStopSingleTask, FrameLayout flContainer,
      Group groupCleanMode, ImageView ivAddZone, ImageView ivBack, ImageView ivBackStation,
      MoppingBatteryView ivBattery, ImageView ivCleanWaterLevel, ImageView ivMap,
      ImageView ivModeDes, ImageView ivMoreMode, ImageView ivPause, ImageView ivSetting,
      ImageView ivSingleTaskStop, ImageView ivStartState, ImageView ivStationOperate,
      LinearLayoutCompat llCleaningArea, LinearLayoutCompat llDeviceError,
      LinearLayoutCompat llDeviceState, LinearLayoutCompat llNewMapTip,
      LinearLayoutCompat llObstacleTip, MapView mapView, View offlineMask, PAGView pagSmartFollow,
      LinearLayout rlCount, TextView tvAddCleanParamsTip, TextView tvCleaningArea,
      TextView tvCleaningStatus, TextView tvCleaningStatusDes, TextView tvCleaningTime,
      TextView tvDeviceStatus, TextView tvMode, TextView tvModeTitle, TextView tvPause,
      TextView tvQuickMapDes, TextView tvRemainTime, TextView tvReturnStation,
      TextView tvSingleTaskStop, TextView tvSmartFollowDescribe, TextView tvStartState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlBackStation = ctlBackStation;
    this.ctlBottom = ctlBottom;
    this.ctlCleanMode = ctlCleanMode;
    this.ctlCleaningState = ctlCleaningState;
    this.ctlOperate = ctlOperate;
    this.ctlPause = ctlPause;
    this.ctlStart = ctlStart;
    this.ctlStopSingleTask = ctlStopSingleTask;
    this.flContainer = flContainer;
    this.groupCleanMode = groupCleanMode;
    this.ivAddZone = ivAddZone;
    this.ivBack = ivBack;
    this.ivBackStation = ivBackStation;
    this.ivBattery = ivBattery;
    this.ivCleanWaterLevel = ivCleanWaterLevel;
    this.ivMap = ivMap;
    this.ivModeDes = ivModeDes;
    this.ivMoreMode = ivMoreMode;
    this.ivPause = ivPause;
    this.ivSetting = ivSetting;
    this.ivSingleTaskStop = ivSingleTaskStop;
    this.ivStartState = ivStartState;
    this.ivStationOperate = ivStationOperate;
    this.llCleaningArea = llCleaningArea;
    this.llDeviceError = llDeviceError;
    this.llDeviceState = llDeviceState;
    this.llNewMapTip = llNewMapTip;
    this.llObstacleTip = llObstacleTip;
    this.mapView = mapView;
    this.offlineMask = offlineMask;
    this.pagSmartFollow = pagSmartFollow;
    this.rlCount = rlCount;
    this.tvAddCleanParamsTip = tvAddCleanParamsTip;
    this.tvCleaningArea = tvCleaningArea;
    this.tvCleaningStatus = tvCleaningStatus;
    this.tvCleaningStatusDes = tvCleaningStatusDes;
    this.tvCleaningTime = tvCleaningTime;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvMode = tvMode;
    this.tvModeTitle = tvModeTitle;
    this.tvPause = tvPause;
    this.tvQuickMapDes = tvQuickMapDes;
    this.tvRemainTime = tvRemainTime;
    this.tvReturnStation = tvReturnStation;
    this.tvSingleTaskStop = tvSingleTaskStop;
    this.tvSmartFollowDescribe = tvSmartFollowDescribe;
    this.tvStartState = tvStartState;
  }

  /**
   * Accepts null; storing the value and refreshing the views is left to the subclass that
   * implements it.
   */
  public abstract void setViewModel(@Nullable T2351ControlViewModel viewModel);

  /**
   * Returns the stored field directly, so the result is null before any value is stored and
   * reflects every later replacement.
   */
  @Nullable
  public T2351ControlViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable T2351ControlActivity.ClickProxy click);

  @Nullable
  public T2351ControlActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Passes the library's default component, so a component set through
   * DataBindingUtil.setDefaultComponent also applies here.
   */
  @NonNull
  public static ActivityT2351ControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; inflateInternal inflates
   * activity_t2351_control into root, honouring attachToRoot as LayoutInflater does, and binds the
   * resulting views to a new instance.
   */
  @Deprecated
  @NonNull
  public static ActivityT2351ControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityT2351ControlBinding>inflateInternal(inflater, R.layout.activity_t2351_control, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root gets no layout params from a parent and stays detached; the
   * caller must add it to a hierarchy, for example through setContentView.
   */
  @NonNull
  public static ActivityT2351ControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityT2351ControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form called with root null and attachToRoot false.
    return ViewDataBinding.<ActivityT2351ControlBinding>inflateInternal(inflater, R.layout.activity_t2351_control, null, false, component);
  }

  /**
   * Meant for a view already inflated from activity_t2351_control; it looks up that view's binding
   * through the default component.
   */
  public static ActivityT2351ControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityT2351ControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by layout id, and the cast holds only when view is the root of
    // activity_t2351_control.
    return (ActivityT2351ControlBinding)bind(component, view, R.layout.activity_t2351_control);
  }
}
