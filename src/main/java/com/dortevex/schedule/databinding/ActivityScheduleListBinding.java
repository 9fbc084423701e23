/*
 * Abstract binding for the activity_schedule_list layout, built like the detail binding. It has
 * public final fields for its views, including two RecyclerViews and a retry button, plus bindable
 * click, UI mode and view model variables whose setters a subclass supplies. The static inflate
 * and bind methods route through ViewDataBinding with R.layout.activity_schedule_list.
 */
package com.dortevex.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.schedule.R;
import com.dortevex.schedule.uimodel.ScheduleListUIMode;
import com.dortevex.schedule.view.ScheduleListActivity;
import com.dortevex.schedule.viewmodel.ScheduleListViewModel;

public abstract class ActivityScheduleListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlNoSchedule;

  @NonNull
  public final ConstraintLayout ctlTitle;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAddSchedule;

  @NonNull
  public final ImageView ivNoSchedule;

  @NonNull
  public final TextView promptTv;

  @NonNull
  public final RecyclerView rcvInEffectList;

  @NonNull
  public final RecyclerView rcvInvalidList;

  @NonNull
  public final Button retryBtn;

  @NonNull
  public final TextView tvAddSchedule;

  @NonNull
  public final TextView tvExpiredDescribe;

  @NonNull
  public final TextView tvExpiredTitle;

  @NonNull
  public final TextView tvInEffect;

  @NonNull
  public final TextView tvNoSchedule;

  /**
   * No setter in this class writes these fields; the getters return whatever a subclass setter
   * stored, or null.
   */
  @Bindable
  protected ScheduleListActivity.ClickProxy mClick;

  @Bindable
  protected ScheduleListUIMode mUiMode;

  @Bindable
  protected ScheduleListViewModel mViewModel;

  /**
   * Stores the views passed in by the subclass after the superclass constructor has taken the root
   * view and _localFieldCount.
   */
  protected ActivityScheduleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlNoSchedule, ConstraintLayout ctlTitle, ImageView ivAdd,
      ImageView ivAddSchedule, ImageView ivNoSchedule, TextView promptTv,
      RecyclerView rcvInEffectList, RecyclerView rcvInvalidList, Button retryBtn,
      TextView tvAddSchedule, TextView tvExpiredDescribe, TextView tvExpiredTitle,
      TextView tvInEffect, TextView tvNoSchedule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlNoSchedule = ctlNoSchedule;
    this.ctlTitle = ctlTitle;
    this.ivAdd = ivAdd;
    this.ivAddSchedule = ivAddSchedule;
    this.ivNoSchedule = ivNoSchedule;
    this.promptTv = promptTv;
    this.rcvInEffectList = rcvInEffectList;
    this.rcvInvalidList = rcvInvalidList;
    this.retryBtn = retryBtn;
    this.tvAddSchedule = tvAddSchedule;
    this.tvExpiredDescribe = tvExpiredDescribe;
    this.tvExpiredTitle = tvExpiredTitle;
    this.tvInEffect = tvInEffect;
    this.tvNoSchedule = tvNoSchedule;
  }

  public abstract void setClick(@Nullable ScheduleListActivity.ClickProxy click);

  @Nullable
  public ScheduleListActivity.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setUiMode(@Nullable ScheduleListUIMode uiMode);

  @Nullable
  public ScheduleListUIMode getUiMode() {
    return mUiMode;
  }

  public abstract void setViewModel(@Nullable ScheduleListViewModel viewModel);

  @Nullable
  public ScheduleListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent view is given, so the returned root is unattached and the caller must add it to a
   * hierarchy.
   */
  @NonNull
  public static ActivityScheduleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScheduleListBinding>inflateInternal(inflater, R.layout.activity_schedule_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component as a plain Object; every inflate path ends
    // either here or in the null-root variant above.
    return ViewDataBinding.<ActivityScheduleListBinding>inflateInternal(inflater, R.layout.activity_schedule_list, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from activity_schedule_list. Through the mapper, a root tag
   * other than layout/activity_schedule_list_0 raises IllegalArgumentException and a missing tag
   * raises RuntimeException.
   */
  public static ActivityScheduleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScheduleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid since the mapper's case for this layout id creates an
    // ActivityScheduleListBindingImpl.
    return (ActivityScheduleListBinding)bind(component, view, R.layout.activity_schedule_list);
  }
}
