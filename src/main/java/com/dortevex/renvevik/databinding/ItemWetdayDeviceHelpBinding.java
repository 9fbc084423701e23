/*
 * Abstract data-binding base for item_wetday_device_help that holds its image and text views and
 * gives the static ways to get an instance. Each public inflate and bind overload fills in
 * DataBindingUtil.getDefaultComponent() and calls the deprecated overload that takes a component.
 * Those overloads pass the layout id to ViewDataBinding.inflateInternal or bind, which create the
 * concrete subclass and hand it the views through the protected constructor. The base stores the
 * two views and nothing else.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

public abstract class ItemWetdayDeviceHelpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvText;

  /**
   * Receives views the concrete subclass has already resolved; it only stores them, so their
   * non-null state depends on the caller.
   */
  protected ItemWetdayDeviceHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvText = tvText;
  }

  @NonNull
  public static ItemWetdayDeviceHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last set through DataBindingUtil, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWetdayDeviceHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_wetday_device_help, as the layout id is what
   * bind checks against.
   */
  public static ItemWetdayDeviceHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWetdayDeviceHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the data-binding library pick the binding class generated for
    // that layout.
    return ViewDataBinding.<ItemWetdayDeviceHelpBinding>inflateInternal(inflater, R.layout.item_wetday_device_help, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemWetdayDeviceHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attach.
    return ViewDataBinding.<ItemWetdayDeviceHelpBinding>inflateInternal(inflater, R.layout.item_wetday_device_help, null, false, component);
  }

  @Deprecated
  public static ItemWetdayDeviceHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the call is tied to this class's layout id.
    return (ItemWetdayDeviceHelpBinding)bind(component, view, R.layout.item_wetday_device_help);
  }
}
