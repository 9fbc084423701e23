/*
 * Declares one weekday schedule row's bindable values (position, name and the schedule model) as
 * protected fields with plain getters. The subclass's setters write them and queue a rebind, so a
 * value read back here is the last one set, even before it has reached the views.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.robovac.schedule.model.SchedulesModel;

/**
 * Binding of robovac_schedules_item: one weekday row of the robot's schedules (name, time,
 * subtitle and switch); position is the row's tag.
 */
public abstract class RobovacSchedulesItemBinding extends ViewDataBinding {
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected String mName;

  @Bindable
  protected SchedulesModel mSchedule;

  protected RobovacSchedulesItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the subclass can mark its dirty bit along with storing the value.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setSchedule(@Nullable SchedulesModel schedule);

  @Nullable
  public SchedulesModel getSchedule() {
    return mSchedule;
  }
}
