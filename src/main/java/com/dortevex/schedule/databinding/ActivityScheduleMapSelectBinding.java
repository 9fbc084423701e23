/*
 * Declares the map selection screen's binding type: three exposed views, click and uiMode
 * variables, and static factories. Each inflate overload without a component, and the one-argument
 * bind, passes DataBindingUtil's default component to an overload that takes one. Those overloads
 * call inflateInternal or bind with R.layout.activity_schedule_map_select. The setters are
 * abstract, so a subclass decides how a new click or uiMode value reaches the views. The getters
 * only return the stored fields.
 */
package com.dortevex.schedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.schedule.R;
import com.dortevex.schedule.uimodel.ScheduleMapSelectorUIMode;
import com.dortevex.schedule.view.ScheduleMapSelectActivity;

/**
 * Holds the views of activity_schedule_map_select plus click and uiMode variables (written from
 * its Impl).
 */
public abstract class ActivityScheduleMapSelectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ctlTitle;

  @NonNull
  public final ImageView ivAddSchedule;

  @NonNull
  public final RecyclerView rcvMap;

  /**
   * This is protected so a subclass setter can store the value; getClick returns the last value
   * stored, or null.
   */
  @Bindable
  protected ScheduleMapSelectActivity.ClickProxy mClick;

  @Bindable
  protected ScheduleMapSelectorUIMode mUiMode;

  protected ActivityScheduleMapSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctlTitle, ImageView ivAddSchedule, RecyclerView rcvMap) {
    // _localFieldCount is the number of observable fields the subclass registers, passed through
    // to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlTitle = ctlTitle;
    this.ivAddSchedule = ivAddSchedule;
    this.rcvMap = rcvMap;
  }

  public abstract void setClick(@Nullable ScheduleMapSelectActivity.ClickProxy click);

  @Nullable
  public ScheduleMapSelectActivity.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setUiMode(@Nullable ScheduleMapSelectorUIMode uiMode);

  @Nullable
  public ScheduleMapSelectorUIMode getUiMode() {
    return mUiMode;
  }

  @NonNull
  public static ActivityScheduleMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScheduleMapSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityScheduleMapSelectBinding>inflateInternal(inflater, R.layout.activity_schedule_map_select, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScheduleMapSelectBinding>inflateInternal(inflater, R.layout.activity_schedule_map_select, root, attachToRoot, component);
  }

  public static ActivityScheduleMapSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScheduleMapSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning a binding for activity_schedule_map_select, the layout id
    // passed here.
    return (ActivityScheduleMapSelectBinding)bind(component, view, R.layout.activity_schedule_map_select);
  }
}
