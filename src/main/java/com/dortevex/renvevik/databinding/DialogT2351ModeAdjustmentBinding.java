/*
 * Abstract data-binding type for dialog_t2351_mode_adjustment that exposes its views as public
 * final fields and carries a bindable CleanParamsAdjustmentViewModel. The views include two
 * ConstraintLayouts, seven ItemSelectorView selectors, two switches, two icons, a
 * LinearLayoutCompat and three text views. A concrete subclass supplies setViewModel. The inflate
 * and bind overloads without a component use DataBindingUtil's default component and forward to
 * deprecated overloads that hand this layout id to ViewDataBinding.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.robovac.ui.view.mopping.views.ItemSelectorView;
import com.dortevex.renvevik.robovac.ui.view.t2351.view.CleanParamsAdjustmentViewModel;

public abstract class DialogT2351ModeAdjustmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlDeepOnWall;

  @NonNull
  public final ConstraintLayout ctlSmartMode;

  @NonNull
  public final ItemSelectorView isvCleanMode;

  @NonNull
  public final ItemSelectorView isvCleanSuctions;

  @NonNull
  public final ItemSelectorView isvCleanTimes;

  @NonNull
  public final ItemSelectorView isvEdgeCleanMode;

  @NonNull
  public final ItemSelectorView isvMoppingRoute;

  @NonNull
  public final ItemSelectorView isvMoppingRouteCurMapInvalide;

  @NonNull
  public final ItemSelectorView isvWaterLevel;

  @NonNull
  public final ImageView ivModeDes;

  @NonNull
  public final ImageView ivTvDeepOnWallModeDes;

  @NonNull
  public final LinearLayoutCompat llCleanParam;

  @NonNull
  public final SwitchCompat scDeepSwitch;

  @NonNull
  public final SwitchCompat scSwitch;

  @NonNull
  public final TextView tvDeepOnWall;

  @NonNull
  public final TextView tvModeTitle;

  @NonNull
  public final TextView tvSmartMode;

  /**
   * This field is null until setViewModel in a subclass assigns it; getViewModel returns this
   * field directly.
   */
  @Bindable
  protected CleanParamsAdjustmentViewModel mViewModel;

  /**
   * Each view is assigned once here and never reassigned, and a subclass must pass views in
   * exactly this parameter order. _localFieldCount tells the base how many observable fields the
   * subclass tracks.
   */
  protected DialogT2351ModeAdjustmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ctlDeepOnWall, ConstraintLayout ctlSmartMode,
      ItemSelectorView isvCleanMode, ItemSelectorView isvCleanSuctions,
      ItemSelectorView isvCleanTimes, ItemSelectorView isvEdgeCleanMode,
      ItemSelectorView isvMoppingRoute, ItemSelectorView isvMoppingRouteCurMapInvalide,
      ItemSelectorView isvWaterLevel, ImageView ivModeDes, ImageView ivTvDeepOnWallModeDes,
      LinearLayoutCompat llCleanParam, SwitchCompat scDeepSwitch, SwitchCompat scSwitch,
      TextView tvDeepOnWall, TextView tvModeTitle, TextView tvSmartMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlDeepOnWall = ctlDeepOnWall;
    this.ctlSmartMode = ctlSmartMode;
    this.isvCleanMode = isvCleanMode;
    this.isvCleanSuctions = isvCleanSuctions;
    this.isvCleanTimes = isvCleanTimes;
    this.isvEdgeCleanMode = isvEdgeCleanMode;
    this.isvMoppingRoute = isvMoppingRoute;
    this.isvMoppingRouteCurMapInvalide = isvMoppingRouteCurMapInvalide;
    this.isvWaterLevel = isvWaterLevel;
    this.ivModeDes = ivModeDes;
    this.ivTvDeepOnWallModeDes = ivTvDeepOnWallModeDes;
    this.llCleanParam = llCleanParam;
    this.scDeepSwitch = scDeepSwitch;
    this.scSwitch = scSwitch;
    this.tvDeepOnWall = tvDeepOnWall;
    this.tvModeTitle = tvModeTitle;
    this.tvSmartMode = tvSmartMode;
  }

  /**
   * getViewModel reads mViewModel, so an implementation that does not assign that field leaves the
   * getter returning null.
   */
  public abstract void setViewModel(@Nullable CleanParamsAdjustmentViewModel viewModel);

  @Nullable
  public CleanParamsAdjustmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogT2351ModeAdjustmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes through the component overload with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogT2351ModeAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers that pass a parent still get the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogT2351ModeAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root, attaching only when attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<DialogT2351ModeAdjustmentBinding>inflateInternal(inflater, R.layout.dialog_t2351_mode_adjustment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogT2351ModeAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogT2351ModeAdjustmentBinding>inflateInternal(inflater, R.layout.dialog_t2351_mode_adjustment, null, false, component);
  }

  public static DialogT2351ModeAdjustmentBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogT2351ModeAdjustmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding returned for this layout id being this type.
    return (DialogT2351ModeAdjustmentBinding)bind(component, view, R.layout.dialog_t2351_mode_adjustment);
  }
}
