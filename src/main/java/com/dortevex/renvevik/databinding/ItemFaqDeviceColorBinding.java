/*
 * Gives typed access to the single colorView of item_faq_device_color. No bindable variable is
 * declared, so the binding only locates that view. Instances are built through inflate via
 * DataBindingUtil and the layout id.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFaqDeviceColorBinding extends ViewDataBinding {
  @NonNull
  public final View colorView;

  protected ItemFaqDeviceColorBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View colorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorView = colorView;
  }

  @NonNull
  public static ItemFaqDeviceColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil resolves the concrete binding for item_faq_device_color.
    return DataBindingUtil.inflate(inflater, com.dortevex.renvevik.R.layout.item_faq_device_color, root, attachToRoot);
  }
}
