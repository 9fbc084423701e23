/*
 * Declares typed view handles for the activity_device_ota layout plus two bindable variables: a
 * DeviceOTAViewModel and the activity's ClickProxy. Each public final field refers to a view with
 * an id in that layout. The constructor fills each one once from views that the concrete binding
 * has already located, so the handles stay fixed for the binding's lifetime. The static inflate
 * and bind methods are the entry points: inflate creates the views from the layout, while bind
 * wraps a view inflated elsewhere. Both route through the binding framework, which picks the
 * concrete class by layout id and root tag.
 */
package com.galnolor.eufy.ota.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnolor.eufy.ota.R;
import com.galnolor.eufy.ota.view.DeviceOTAActivity;
import com.galnolor.eufy.ota.vm.DeviceOTAViewModel;

import org.libpag.PAGView;

public abstract class ActivityDeviceOtaBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierTitle;

  @NonNull
  public final Button btBack;

  @NonNull
  public final Button btRetry;

  @NonNull
  public final Button btStartLater;

  @NonNull
  public final Button btStartOne;

  @NonNull
  public final Button btStartTwo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final ImageView ivOtaStata;

  /**
   * Each included layout is exposed as its own binding object, so each of the three auto-upgrade
   * switch blocks has its own SwitchCompat and title, reached as layoutNoUpgrade.scSwitch and so
   * on.
   */
  @NonNull
  public final LayoutAutoUpgradeSwitchBinding layoutNoUpgrade;

  /**
   * A separate instance of the same binding type as layoutNoUpgrade; setting a view model on one
   * does not reach the others.
   */
  @NonNull
  public final LayoutAutoUpgradeSwitchBinding layoutSuccess;

  @NonNull
  public final LayoutAutoUpgradeSwitchBinding layoutUpgrading;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final NestedScrollView nsvUpdateTip;

  @NonNull
  public final PAGView pagOtaState;

  @NonNull
  public final TextView promptTv;

  @NonNull
  public final RecyclerView rcvCondition;

  @NonNull
  public final Button retryBtn;

  @NonNull
  public final TextView tvFailureReason;

  @NonNull
  public final TextView tvOtaState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdatesLog;

  @NonNull
  public final TextView tvUpgradingProgress;

  @NonNull
  public final TextView tvUpgradingTip;

  /**
   * Null until setViewModel is called; getViewModel only returns this field and does not trigger a
   * rebind.
   */
  @Bindable
  protected DeviceOTAViewModel mViewModel;

  /**
   * Click handler passed to setClick; like mViewModel it starts as null.
   */
  @Bindable
  protected DeviceOTAActivity.ClickProxy mClick;

  /**
   * _localFieldCount tells the base class how many observable fields the layout tracks; the caller
   * supplies it together with views already located, so no view lookup happens here.
   */
  protected ActivityDeviceOtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierTitle, Button btBack, Button btRetry, Button btStartLater, Button btStartOne,
      Button btStartTwo, ImageView ivBack, ImageView ivDeviceIcon, ImageView ivOtaStata,
      LayoutAutoUpgradeSwitchBinding layoutNoUpgrade, LayoutAutoUpgradeSwitchBinding layoutSuccess,
      LayoutAutoUpgradeSwitchBinding layoutUpgrading, LinearLayout llStart,
      NestedScrollView nsvUpdateTip, PAGView pagOtaState, TextView promptTv,
      RecyclerView rcvCondition, Button retryBtn, TextView tvFailureReason, TextView tvOtaState,
      TextView tvTitle, TextView tvUpdatesLog, TextView tvUpgradingProgress,
      TextView tvUpgradingTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTitle = barrierTitle;
    this.btBack = btBack;
    this.btRetry = btRetry;
    this.btStartLater = btStartLater;
    this.btStartOne = btStartOne;
    this.btStartTwo = btStartTwo;
    this.ivBack = ivBack;
    this.ivDeviceIcon = ivDeviceIcon;
    this.ivOtaStata = ivOtaStata;
    this.layoutNoUpgrade = layoutNoUpgrade;
    this.layoutSuccess = layoutSuccess;
    this.layoutUpgrading = layoutUpgrading;
    this.llStart = llStart;
    this.nsvUpdateTip = nsvUpdateTip;
    this.pagOtaState = pagOtaState;
    this.promptTv = promptTv;
    this.rcvCondition = rcvCondition;
    this.retryBtn = retryBtn;
    this.tvFailureReason = tvFailureReason;
    this.tvOtaState = tvOtaState;
    this.tvTitle = tvTitle;
    this.tvUpdatesLog = tvUpdatesLog;
    this.tvUpgradingProgress = tvUpgradingProgress;
    this.tvUpgradingTip = tvUpgradingTip;
  }

  @Nullable
  public DeviceOTAViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract; the concrete binding chosen by the mapper decides how the new value is stored and
   * applied.
   */
  public abstract void setViewModel(@Nullable DeviceOTAViewModel viewModel);

  @Nullable
  public DeviceOTAActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Implemented by the concrete binding, as setViewModel is.
   */
  public abstract void setClick(@Nullable DeviceOTAActivity.ClickProxy click);

  /**
   * Uses the default DataBindingComponent from DataBindingUtil; with attachToRoot false the caller
   * must add the returned root view itself, and root then only supplies layout parameters.
   */
  @NonNull
  public static ActivityDeviceOtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so the framework inflates activity_device_ota and asks the mappers for
   * the matching binding, which must agree with the root tag checked in DataBinderMapperImpl.
   */
  @NonNull
  @Deprecated
  public static ActivityDeviceOtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceOtaBinding>inflateInternal(inflater, R.layout.activity_device_ota, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static ActivityDeviceOtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceOtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceOtaBinding>inflateInternal(inflater, R.layout.activity_device_ota, null, false, component);
  }

  /**
   * Wraps a view inflated elsewhere; the view must be the root of activity_device_ota and still
   * carry its layout tag, or the mapper's tag check throws.
   */
  public static ActivityDeviceOtaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceOtaBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework's bind returns the base ViewDataBinding type, so this cast relies on the
    // mapper having matched this layout id.
    return (ActivityDeviceOtaBinding)bind(component, view, R.layout.activity_device_ota);
  }
}
