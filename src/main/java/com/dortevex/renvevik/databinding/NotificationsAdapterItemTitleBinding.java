/*
 * Declares the title view handle and the bindable title string for a notification list row; a
 * subclass implements setTitle and moves the value into titleText.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NotificationsAdapterItemTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @Bindable
  protected String mTitle;

  /**
   * The subclass passes the title view after locating it, along with its count of observable
   * slots.
   */
  protected NotificationsAdapterItemTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setTitle(@Nullable String title);
}
