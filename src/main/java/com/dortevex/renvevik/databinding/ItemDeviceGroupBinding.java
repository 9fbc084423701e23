/*
 * Gives typed access to the group icon, switch icon, group name and group state views of
 * item_device_group. An instance comes either from inflating a fresh tree, with or without a
 * parent, or from binding a view that already exists. The shorter overloads pass DataBindingUtil's
 * default component to the deprecated overloads. Those take an explicit component and forward to
 * ViewDataBinding's internal inflate or bind.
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

public abstract class ItemDeviceGroupBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivGroupIcon;

  @NonNull
  public final android.widget.ImageView ivSwitch;

  @NonNull
  public final android.widget.TextView tvGroupName;

  @NonNull
  public final android.widget.TextView tvGroupState;

  /**
   * The field order here is fixed; the subclass reorders its mapped slots to match it.
   */
  protected ItemDeviceGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivGroupIcon,
      android.widget.ImageView ivSwitch,
      android.widget.TextView tvGroupName,
      android.widget.TextView tvGroupState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGroupIcon = ivGroupIcon;
    this.ivSwitch = ivSwitch;
    this.tvGroupName = tvGroupName;
    this.tvGroupState = tvGroupState;
  }

  @NonNull
  public static ItemDeviceGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceGroupBinding>inflateInternal(inflater, R.layout.item_device_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attach returns the tree detached, without parent layout parameters.
    return ViewDataBinding.<ItemDeviceGroupBinding>inflateInternal(inflater, R.layout.item_device_group, null, false, component);
  }

  public static ItemDeviceGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding registered for item_device_group over an existing view; the cast assumes
    // that layout's binding class is returned.
    return (ItemDeviceGroupBinding)bind(component, view, R.layout.item_device_group);
  }
}
