/*
 * Declares the view fields and bindable variables for the clean-mode dialog layout, plus static
 * factories that inflate or bind that layout. Each factory ends in the library's inflateInternal
 * or bind with the layout id of dialog_schedule_clean_mode and a binding component; the default
 * component is filled in where the caller gives none. The setters for the UI mode and the view
 * model are left to a subclass, which stores the values in the protected fields that the getters
 * here return.
 */
package com.dortevex.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.schedule.R;
import com.dortevex.schedule.uimodel.ScheduleCleanParamsUIMode;
import com.dortevex.schedule.view.SelectorItemView;
import com.dortevex.schedule.viewmodel.ScheduleCleanParamsViewModel;

public abstract class DialogScheduleCleanModeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlCleanParams;

  @NonNull
  public final SelectorItemView sivCleanMode;

  @NonNull
  public final SelectorItemView sivMoppingMode;

  @NonNull
  public final SelectorItemView sivSuctionPower;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvModeDescribe;

  @NonNull
  public final TextView tvSuction;

  @NonNull
  public final TextView tvSuctionDescribe;

  @NonNull
  public final TextView tvWater;

  @NonNull
  public final TextView tvWaterDescribe;

  @NonNull
  public final View viewLine;

  /**
   * Holds the last value passed to setUiMode and stays null until one is set; the subclass reads
   * it while binding.
   */
  @Bindable
  protected ScheduleCleanParamsUIMode mUiMode;

  @Bindable
  protected ScheduleCleanParamsViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass will use; the view arguments are
   * stored as given, in the order the subclass passes them.
   */
  protected DialogScheduleCleanModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlCleanParams, SelectorItemView sivCleanMode,
      SelectorItemView sivMoppingMode, SelectorItemView sivSuctionPower, TextView tvMode,
      TextView tvModeDescribe, TextView tvSuction, TextView tvSuctionDescribe, TextView tvWater,
      TextView tvWaterDescribe, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlCleanParams = ctlCleanParams;
    this.sivCleanMode = sivCleanMode;
    this.sivMoppingMode = sivMoppingMode;
    this.sivSuctionPower = sivSuctionPower;
    this.tvMode = tvMode;
    this.tvModeDescribe = tvModeDescribe;
    this.tvSuction = tvSuction;
    this.tvSuctionDescribe = tvSuctionDescribe;
    this.tvWater = tvWater;
    this.tvWaterDescribe = tvWaterDescribe;
    this.viewLine = viewLine;
  }

  /**
   * Implementations store the value in mUiMode and schedule a rebind.
   */
  public abstract void setUiMode(@Nullable ScheduleCleanParamsUIMode uiMode);

  @Nullable
  public ScheduleCleanParamsUIMode getUiMode() {
    return mUiMode;
  }

  public abstract void setViewModel(@Nullable ScheduleCleanParamsViewModel viewModel);

  @Nullable
  public ScheduleCleanParamsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogScheduleCleanModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component; attachToRoot decides whether the inflated views are
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogScheduleCleanModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so layout params from a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogScheduleCleanModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument fixes the returned binding type for this layout id.
    return ViewDataBinding.<DialogScheduleCleanModeBinding>inflateInternal(inflater, R.layout.dialog_schedule_clean_mode, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogScheduleCleanModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogScheduleCleanModeBinding>inflateInternal(inflater, R.layout.dialog_schedule_clean_mode, null, false, component);
  }

  public static DialogScheduleCleanModeBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScheduleCleanModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_schedule_clean_mode.
    return (DialogScheduleCleanModeBinding)bind(component, view, R.layout.dialog_schedule_clean_mode);
  }
}
