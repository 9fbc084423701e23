/*
 * Declares a schedule log row's two bindable strings, title and detail. The getters return the
 * last value given to the subclass's setters, which also mark them dirty for the next rebind.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of robovac_schedules_logs_item: a schedule log's title (its time) and detail.
 */
public abstract class RobovacSchedulesLogsItemBinding extends ViewDataBinding {
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDetail;

  protected RobovacSchedulesLogsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDetail(@Nullable String detail);

  @Nullable
  public String getDetail() {
    return mDetail;
  }
}
