/*
 * Gives the activity_t22x6_control screen typed access to its views and to one bindable variable,
 * a T22X6RobovacViewModel, with no click proxy, unlike the T2276 control binding. The static
 * inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads end in
 * ViewDataBinding.bind, both naming R.layout.activity_t22x6_control. When no component is given,
 * they fill in DataBindingUtil.getDefaultComponent(). A concrete subclass passes the located views
 * to the protected constructor and implements setViewModel, and getViewModel only reads back the
 * field that setter fills.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.map.ui.views.MapView;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.robovac.ui.view.mopping.views.CleanModeTabView;
import com.dortevex.renvevik.robovac.ui.view.mopping.views.MoppingBatteryView;
import com.dortevex.renvevik.robovac.ui.view.mopping.vmodel.T22X6RobovacViewModel;

public abstract class ActivityT22x6ControlBinding extends ViewDataBinding {
  /**
   * Typed as an ImageView despite its prefix.
   */
  @NonNull
  public final ImageView btnErrorClose;

  @NonNull
  public final ImageView ivAddZone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MoppingBatteryView ivBattery;

  @NonNull
  public final ImageView ivCleanType;

  @NonNull
  public final ImageView ivCount;

  @NonNull
  public final ImageView ivCustom;

  @NonNull
  public final ImageView ivFunction;

  @NonNull
  public final ImageView ivGoHome;

  @NonNull
  public final ImageView ivGoHomeStation;

  @NonNull
  public final ImageView ivGoingHome;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivRemindClose;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivStation;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final View lineFunction;

  @NonNull
  public final View lineVideo;

  @NonNull
  public final LinearLayout llCleanParam;

  /**
   * Here llEmptyMap is a real LinearLayout container, unlike the Group of the same name in the
   * T2276 control binding, so code shared by the two screens can't treat the two fields as one
   * type.
   */
  @NonNull
  public final LinearLayout llEmptyMap;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llGoHome;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llRemind;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlCleanArea;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final LinearLayout robovacCountLayout;

  @NonNull
  public final CleanModeTabView tabView;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvCreateMap;

  @NonNull
  public final TextView tvDry;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvGoWash;

  @NonNull
  public final TextView tvMapName;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewSpace;

  @Bindable
  protected T22X6RobovacViewModel mViewModel;

  /**
   * The subclass must pass views in exactly this parameter order; long runs of ImageViews and
   * TextViews share a type, so a swapped argument would compile but attach the wrong view.
   */
  protected ActivityT22x6ControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnErrorClose, ImageView ivAddZone, ImageView ivBack, MoppingBatteryView ivBattery,
      ImageView ivCleanType, ImageView ivCount, ImageView ivCustom, ImageView ivFunction,
      ImageView ivGoHome, ImageView ivGoHomeStation, ImageView ivGoingHome, ImageView ivMap,
      ImageView ivRemindClose, ImageView ivSetting, ImageView ivStart, ImageView ivStation,
      ImageView ivVideo, View lineFunction, View lineVideo, LinearLayout llCleanParam,
      LinearLayout llEmptyMap, LinearLayout llError, LinearLayout llGoHome, LinearLayout llMenu,
      LinearLayout llRemind, MapView mapView, RelativeLayout rlBottom, RelativeLayout rlCleanArea,
      RelativeLayout rlTab, RelativeLayout rlTitle, LinearLayout robovacCountLayout,
      CleanModeTabView tabView, TextView tvBattery, TextView tvCreateMap, TextView tvDry,
      TextView tvError, TextView tvGoWash, TextView tvMapName, TextView tvMode, TextView tvRemind,
      TextView tvStatus, TextView tvTip, View viewSpace) {
    // _localFieldCount is passed up unchanged for ViewDataBinding's tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnErrorClose = btnErrorClose;
    this.ivAddZone = ivAddZone;
    this.ivBack = ivBack;
    this.ivBattery = ivBattery;
    this.ivCleanType = ivCleanType;
    this.ivCount = ivCount;
    this.ivCustom = ivCustom;
    this.ivFunction = ivFunction;
    this.ivGoHome = ivGoHome;
    this.ivGoHomeStation = ivGoHomeStation;
    this.ivGoingHome = ivGoingHome;
    this.ivMap = ivMap;
    this.ivRemindClose = ivRemindClose;
    this.ivSetting = ivSetting;
    this.ivStart = ivStart;
    this.ivStation = ivStation;
    this.ivVideo = ivVideo;
    this.lineFunction = lineFunction;
    this.lineVideo = lineVideo;
    this.llCleanParam = llCleanParam;
    this.llEmptyMap = llEmptyMap;
    this.llError = llError;
    this.llGoHome = llGoHome;
    this.llMenu = llMenu;
    this.llRemind = llRemind;
    this.mapView = mapView;
    this.rlBottom = rlBottom;
    this.rlCleanArea = rlCleanArea;
    this.rlTab = rlTab;
    this.rlTitle = rlTitle;
    this.robovacCountLayout = robovacCountLayout;
    this.tabView = tabView;
    this.tvBattery = tvBattery;
    this.tvCreateMap = tvCreateMap;
    this.tvDry = tvDry;
    this.tvError = tvError;
    this.tvGoWash = tvGoWash;
    this.tvMapName = tvMapName;
    this.tvMode = tvMode;
    this.tvRemind = tvRemind;
    this.tvStatus = tvStatus;
    this.tvTip = tvTip;
    this.viewSpace = viewSpace;
  }

  /**
   * Abstract so the subclass can store the model in mViewModel and request a rebind; the
   * annotation allows null.
   */
  public abstract void setViewModel(@Nullable T22X6RobovacViewModel ViewModel);

  /**
   * Returns the model last stored, or null before any setViewModel call.
   */
  @Nullable
  public T22X6RobovacViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true, the inflated view is added to
   * root.
   */
  @NonNull
  public static ActivityT22x6ControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityT22x6ControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument deprecated overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityT22x6ControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload that takes a root ends here; inflateInternal inflates the layout id
    // and returns the binding created for it.
    return ViewDataBinding.<ActivityT22x6ControlBinding>inflateInternal(inflater, R.layout.activity_t22x6_control, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityT22x6ControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the view unattached and without parent layout params.
    return ViewDataBinding.<ActivityT22x6ControlBinding>inflateInternal(inflater, R.layout.activity_t22x6_control, null, false, component);
  }

  @Deprecated
  public static ActivityT22x6ControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view's tree came from activity_t22x6_control.
    return (ActivityT22x6ControlBinding)bind(component, view, R.layout.activity_t22x6_control);
  }

  /**
   * Binds with the default component.
   */
  public static ActivityT22x6ControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
