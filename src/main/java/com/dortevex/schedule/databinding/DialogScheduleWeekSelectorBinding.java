/*
 * Typed handle onto the inflated dialog_schedule_week_selector layout. It exposes a RecyclerView
 * and two text views, holds a bindable UI-mode object and click proxy, and supplies static
 * factories that inflate the layout or attach to an existing view. The setters are abstract, so a
 * subclass controls how variable changes reach the views. Every factory passes the same layout id
 * to ViewDataBinding and casts the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.schedule.R;
import com.dortevex.schedule.dialog.ScheduleWeekSelectorDialog;
import com.dortevex.schedule.uimodel.ScheduleWeekUIMode;

public abstract class DialogScheduleWeekSelectorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvData;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  /**
   * Styling source for the dialog. It stays null until setUiMode runs, and getUiMode returns it
   * unchanged.
   */
  @Bindable
  protected ScheduleWeekUIMode mUiMode;

  /**
   * Click handler exposed to the layout; it is null until setClick runs.
   */
  @Bindable
  protected ScheduleWeekSelectorDialog.ClickProxy mClick;

  /**
   * Called by the subclass with views already located in the inflated hierarchy; _localFieldCount
   * is the number of observable fields tracked.
   */
  protected DialogScheduleWeekSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcvData, TextView tvCancel, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvData = rcvData;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @Nullable
  public ScheduleWeekUIMode getUiMode() {
    return mUiMode;
  }

  public abstract void setUiMode(@Nullable ScheduleWeekUIMode uiMode);

  @Nullable
  public ScheduleWeekSelectorDialog.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setClick(@Nullable ScheduleWeekSelectorDialog.ClickProxy click);

  /**
   * Inflates with the default binding component; attachToRoot decides whether the view is added to
   * root.
   */
  @NonNull
  public static DialogScheduleWeekSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogScheduleWeekSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogScheduleWeekSelectorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_schedule_week_selector, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is unattached and no parent layout params apply.
   */
  @NonNull
  public static DialogScheduleWeekSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogScheduleWeekSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogScheduleWeekSelectorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_schedule_week_selector, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than inflating a new one.
   */
  public static DialogScheduleWeekSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScheduleWeekSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogScheduleWeekSelectorBinding)ViewDataBinding.bind(component, view, R.layout.dialog_schedule_week_selector);
  }
}
