/*
 * Declares the binding for the item_home_device_group layout. It holds nine public view references
 * fixed at construction and six bindable variables, whose getters return the last value stored in
 * the protected fields. The setters are abstract: ItemHomeDeviceGroupBindingImpl stores each
 * value, marks it dirty and requests a rebind, so the views change on the next executeBindings
 * pass rather than during the call. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_home_device_group, and the overloads
 * without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

/**
 * The single and multi variants of the row each have their own icon, switch, name and state views,
 * and every variable feeds the matching view in both variants.
 */
public abstract class ItemHomeDeviceGroupBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivGroupIcon;

  @NonNull
  public final ImageView ivMultiGroupIcon;

  @NonNull
  public final ImageView ivMultiSwitch;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupState;

  @NonNull
  public final TextView tvMultiGroupName;

  @NonNull
  public final TextView tvMultiGroupState;

  @Bindable
  protected String mDeviceName;

  @Bindable
  protected String mDeviceState;

  @Bindable
  protected Integer mIconDrawableId;

  @Bindable
  protected Boolean mIsDeviceWork;

  /**
   * Unlike the other variables this one is an ObservableBoolean, so the Impl registers it, and a
   * later set() on it switches between the single and multi layout without another call to
   * setIsMultiLayout.
   */
  @Bindable
  protected ObservableBoolean mIsMultiLayout;

  @Bindable
  protected Boolean mIsOnline;

  /**
   * _localFieldCount is how many observable variables the subclass tracks;
   * ItemHomeDeviceGroupBindingImpl passes 1, for isMultiLayout.
   */
  protected ItemHomeDeviceGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRoot, ImageView ivGroupIcon, ImageView ivMultiGroupIcon,
      ImageView ivMultiSwitch, ImageView ivSwitch, TextView tvGroupName, TextView tvGroupState,
      TextView tvMultiGroupName, TextView tvMultiGroupState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.ivGroupIcon = ivGroupIcon;
    this.ivMultiGroupIcon = ivMultiGroupIcon;
    this.ivMultiSwitch = ivMultiSwitch;
    this.ivSwitch = ivSwitch;
    this.tvGroupName = tvGroupName;
    this.tvGroupState = tvGroupState;
    this.tvMultiGroupName = tvMultiGroupName;
    this.tvMultiGroupState = tvMultiGroupState;
  }

  public abstract void setDeviceName(@Nullable String deviceName);

  @Nullable
  public String getDeviceName() {
    return mDeviceName;
  }

  public abstract void setDeviceState(@Nullable String deviceState);

  @Nullable
  public String getDeviceState() {
    return mDeviceState;
  }

  public abstract void setIconDrawableId(@Nullable Integer iconDrawableId);

  @Nullable
  public Integer getIconDrawableId() {
    return mIconDrawableId;
  }

  public abstract void setIsDeviceWork(@Nullable Boolean isDeviceWork);

  @Nullable
  public Boolean getIsDeviceWork() {
    return mIsDeviceWork;
  }

  public abstract void setIsMultiLayout(@Nullable ObservableBoolean isMultiLayout);

  @Nullable
  public ObservableBoolean getIsMultiLayout() {
    return mIsMultiLayout;
  }

  public abstract void setIsOnline(@Nullable Boolean isOnline);

  @Nullable
  public Boolean getIsOnline() {
    return mIsOnline;
  }

  /**
   * Inflates item_home_device_group. This overload delegates to the component overload with
   * DataBindingUtil.getDefaultComponent() as the component.
   */
  @NonNull
  public static ItemHomeDeviceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeDeviceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the data binding runtime. With attachToRoot true the inflated row is added
    // to root; with false, root only supplies layout parameters.
    return ViewDataBinding.<ItemHomeDeviceGroupBinding>inflateInternal(inflater, R.layout.item_home_device_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeDeviceGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeDeviceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the row is inflated unattached and without
    // parent layout parameters.
    return ViewDataBinding.<ItemHomeDeviceGroupBinding>inflateInternal(inflater, R.layout.item_home_device_group, null, false, component);
  }

  public static ItemHomeDeviceGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeDeviceGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_home_device_group; the cast depends on the runtime
    // building this binding type for that layout id.
    return (ItemHomeDeviceGroupBinding)bind(component, view, R.layout.item_home_device_group);
  }
}
