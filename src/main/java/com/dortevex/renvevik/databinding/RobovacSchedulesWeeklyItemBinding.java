/*
 * Exposes the weekly schedule row's views (root layout, switch, time text and weekday text) as
 * public final fields set once by the constructor. With no bindable variables, the texts and
 * switch are set through these fields directly.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.widget.SwitchView;

/**
 * Binding of robovac_schedules_weekly_item: one weekday's schedule row with its switch.
 */
public abstract class RobovacSchedulesWeeklyItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout scheduleRootLayout;

  @NonNull
  public final SwitchView scheduleSwitch;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView weekView;

  /**
   * Stores each view as passed; the subclass chooses which resolved slot goes to which parameter.
   */
  protected RobovacSchedulesWeeklyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout scheduleRootLayout, SwitchView scheduleSwitch,
      TextView timeView, TextView weekView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scheduleRootLayout = scheduleRootLayout;
    this.scheduleSwitch = scheduleSwitch;
    this.timeView = timeView;
    this.weekView = weekView;
  }
}
