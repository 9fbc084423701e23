/*
 * Declares the binding type for the activity_clean_params_adjustment layout: it exposes thirteen
 * views as final fields, six of them ItemSelectorView, plus two bindable variables, a
 * CleanParamsAdjustmentViewModel and the activity's ClickProxy. Both setters are abstract and left
 * to a subclass, while the getters return the stored fields as they are. The static inflate and
 * bind overloads all end in ViewDataBinding.inflateInternal or bind with this layout id and a
 * binding component.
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
import com.dortevex.renvevik.robovac.ui.view.t2351.view.CleanParamsAdjustmentActivity;
import com.dortevex.renvevik.robovac.ui.view.t2351.view.CleanParamsAdjustmentViewModel;

/**
 * The constructor is protected, so instances are obtained through the static factories, which let
 * the binding framework pick the concrete class.
 */
public abstract class ActivityCleanParamsAdjustmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlDeepOnWall;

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
  public final ItemSelectorView isvWaterLevel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTvDeepOnWallModeDes;

  @NonNull
  public final LinearLayoutCompat llCleanParam;

  @NonNull
  public final SwitchCompat scDeepSwitch;

  @NonNull
  public final TextView tvDeepOnWall;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected CleanParamsAdjustmentViewModel mViewModel;

  @Bindable
  protected CleanParamsAdjustmentActivity.ClickProxy mClick;

  /**
   * Views arrive in the same order the fields are declared and are assigned one to one; six
   * parameters share the ItemSelectorView type, so a caller that swaps two still compiles but
   * wires the wrong views.
   */
  protected ActivityCleanParamsAdjustmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout ctlDeepOnWall, ItemSelectorView isvCleanMode,
      ItemSelectorView isvCleanSuctions, ItemSelectorView isvCleanTimes,
      ItemSelectorView isvEdgeCleanMode, ItemSelectorView isvMoppingRoute,
      ItemSelectorView isvWaterLevel, ImageView ivBack, ImageView ivTvDeepOnWallModeDes,
      LinearLayoutCompat llCleanParam, SwitchCompat scDeepSwitch, TextView tvDeepOnWall,
      TextView tvTitle) {
    // The base class keeps the component, root and count of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlDeepOnWall = ctlDeepOnWall;
    this.isvCleanMode = isvCleanMode;
    this.isvCleanSuctions = isvCleanSuctions;
    this.isvCleanTimes = isvCleanTimes;
    this.isvEdgeCleanMode = isvEdgeCleanMode;
    this.isvMoppingRoute = isvMoppingRoute;
    this.isvWaterLevel = isvWaterLevel;
    this.ivBack = ivBack;
    this.ivTvDeepOnWallModeDes = ivTvDeepOnWallModeDes;
    this.llCleanParam = llCleanParam;
    this.scDeepSwitch = scDeepSwitch;
    this.tvDeepOnWall = tvDeepOnWall;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the value in mViewModel; the base class does nothing with it.
   */
  public abstract void setViewModel(@Nullable CleanParamsAdjustmentViewModel viewModel);

  @Nullable
  public CleanParamsAdjustmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation stores the value in mClick for use in layout expressions.
   */
  public abstract void setClick(@Nullable CleanParamsAdjustmentActivity.ClickProxy click);

  @Nullable
  public CleanParamsAdjustmentActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityCleanParamsAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated forms.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCleanParamsAdjustmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in is expected to be the root of this layout, since the layout id is passed to
   * the framework's bind.
   */
  public static ActivityCleanParamsAdjustmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCleanParamsAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns its binding, attaching it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityCleanParamsAdjustmentBinding>inflateInternal(inflater, R.layout.activity_clean_params_adjustment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCleanParamsAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is not attached and gets no layout params from a parent.
    return ViewDataBinding.<ActivityCleanParamsAdjustmentBinding>inflateInternal(inflater, R.layout.activity_clean_params_adjustment, null, false, component);
  }

  @Deprecated
  public static ActivityCleanParamsAdjustmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The framework's bind result is cast to this type.
    return (ActivityCleanParamsAdjustmentBinding)bind(component, view, R.layout.activity_clean_params_adjustment);
  }
}
