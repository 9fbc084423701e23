/*
 * Declares the title and sub-user text views of a welcome list item.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MainDeviceWelcomeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subUserText;

  /**
   * subUserText comes before titleText here, the reverse of the field order, so a subclass must
   * pass the sub-user view first.
   */
  protected MainDeviceWelcomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subUserText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subUserText = subUserText;
  }
}
