/*
 * Typed handle onto the inflated dialog_schedule_timer_selector layout. It exposes three LoopView
 * wheels and two text views, holds a bindable UI-mode object and click proxy, and offers static
 * factories that inflate the layout or bind an existing view. The setters are abstract, so a
 * subclass decides how a variable change reaches the views. Each factory hands the same layout id
 * to ViewDataBinding and casts the returned binding to this type.
 */
package com.dortevex.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ui.widget.wheelview.LoopView;
import com.dortevex.schedule.R;
import com.dortevex.schedule.dialog.ScheduleTimerSelectorDialog;
import com.dortevex.schedule.uimodel.ScheduleTimerSelectorUIMode;

public abstract class DialogScheduleTimerSelectorBinding extends ViewDataBinding {
  @NonNull
  public final LoopView loopViewHour;

  @NonNull
  public final LoopView loopViewMinute;

  @NonNull
  public final LoopView loopViewType;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  /**
   * Style source for the wheels, the two texts and the background. It is null until setUiMode
   * runs.
   */
  @Bindable
  protected ScheduleTimerSelectorUIMode mUiMode;

  /**
   * Target of the cancel and save clicks once set; while it is null the subclass ignores those
   * clicks.
   */
  @Bindable
  protected ScheduleTimerSelectorDialog.ClickProxy mClick;

  /**
   * Views arrive already located in the inflated hierarchy; _localFieldCount is the number of
   * observable fields tracked.
   */
  protected DialogScheduleTimerSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoopView loopViewHour, LoopView loopViewMinute, LoopView loopViewType,
      TextView tvCancel, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loopViewHour = loopViewHour;
    this.loopViewMinute = loopViewMinute;
    this.loopViewType = loopViewType;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @Nullable
  public ScheduleTimerSelectorUIMode getUiMode() {
    return mUiMode;
  }

  public abstract void setUiMode(@Nullable ScheduleTimerSelectorUIMode uiMode);

  @Nullable
  public ScheduleTimerSelectorDialog.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setClick(@Nullable ScheduleTimerSelectorDialog.ClickProxy click);

  /**
   * When attachToRoot is false, root still supplies layout params but the inflated view is not
   * added to it.
   */
  @NonNull
  public static DialogScheduleTimerSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogScheduleTimerSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogScheduleTimerSelectorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_schedule_timer_selector, root, attachToRoot, component);
  }

  /**
   * With no parent, nothing is attached and no parent layout params are applied.
   */
  @NonNull
  public static DialogScheduleTimerSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogScheduleTimerSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogScheduleTimerSelectorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_schedule_timer_selector, null, false, component);
  }

  /**
   * Reuses views already inflated from this layout instead of creating new ones.
   */
  public static DialogScheduleTimerSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScheduleTimerSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogScheduleTimerSelectorBinding)ViewDataBinding.bind(component, view, R.layout.dialog_schedule_timer_selector);
  }
}
