/*
 * Declares the view handle and two bindable inputs, hidden and time, for a notification list row
 * that shows a time. A subclass supplies the setters and applies the values to the views.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NotificationsAdapterItemTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView timeText;

  @Bindable
  protected boolean mHidden;

  @Bindable
  protected String mTime;

  /**
   * Receives the row's views after the subclass has located them. _localFieldCount is the number
   * of observable slots that subclass registers.
   */
  protected NotificationsAdapterItemTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeText = timeText;
  }

  public abstract void setHidden(boolean hidden);

  public abstract void setTime(@Nullable String time);
}
