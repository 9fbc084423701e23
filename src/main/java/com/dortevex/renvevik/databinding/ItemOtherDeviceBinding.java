/*
 * Holds the six views with ids in item_other_device and creates bindings for that layout. Each
 * inflate and bind overload ends in inflateInternal or bind with the item_other_device layout id.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * subclass constructor supplies the views in the order of this constructor's parameters. There are
 * no variables, so callers set these views directly.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

public abstract class ItemOtherDeviceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivDeviceIcon;

  @NonNull
  public final android.widget.ImageView ivSchedule;

  @NonNull
  public final android.widget.ImageView ivSwitch;

  @NonNull
  public final android.widget.ImageView ivUpdate;

  @NonNull
  public final android.widget.TextView tvDeviceName;

  @NonNull
  public final android.widget.TextView tvDeviceState;

  /**
   * The parameter order is what the subclass follows when it passes views out of its slot array,
   * so reordering them here means reordering them there too.
   */
  protected ItemOtherDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivDeviceIcon,
      android.widget.ImageView ivSchedule,
      android.widget.ImageView ivSwitch,
      android.widget.ImageView ivUpdate,
      android.widget.TextView tvDeviceName,
      android.widget.TextView tvDeviceState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeviceIcon = ivDeviceIcon;
    this.ivSchedule = ivSchedule;
    this.ivSwitch = ivSwitch;
    this.ivUpdate = ivUpdate;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceState = tvDeviceState;
  }

  @NonNull
  public static ItemOtherDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtherDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOtherDeviceBinding>inflateInternal(inflater, R.layout.item_other_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOtherDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtherDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemOtherDeviceBinding>inflateInternal(inflater, R.layout.item_other_device, null, false, component);
  }

  public static ItemOtherDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOtherDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Only the root view of item_other_device yields this type; any other view makes the cast
    // fail.
    return (ItemOtherDeviceBinding)bind(component, view, R.layout.item_other_device);
  }
}
