/*
 * Declares the abstract data-binding base for an accessories list item. It holds the layout's
 * seven views as public fields and one bindable BaseAccessoriesData variable whose setter a
 * subclass supplies. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * the inherited bind with the item_caring_device_new_accessories layout. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.main.menu.accessory.model.base.BaseAccessoriesData;

public abstract class ItemCaringDeviceNewAccessoriesBinding
    extends ViewDataBinding {
  @NonNull
  public final LinearLayout accessoriesItem;

  @NonNull
  public final View arrowIcon;

  @NonNull
  public final View deviceIcon;

  @NonNull
  public final RecyclerView deviceMainList;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvMaintenance;

  /**
   * Written by the subclass's setAccessories and read back by getAccessories; it stays null until
   * a value is set.
   */
  @Bindable
  protected BaseAccessoriesData mAccessories;

  /**
   * Receives views that the subclass has already looked up; _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected ItemCaringDeviceNewAccessoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout accessoriesItem, View arrowIcon, View deviceIcon,
      RecyclerView deviceMainList, TextView deviceName, View divider, TextView tvMaintenance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessoriesItem = accessoriesItem;
    this.arrowIcon = arrowIcon;
    this.deviceIcon = deviceIcon;
    this.deviceMainList = deviceMainList;
    this.deviceName = deviceName;
    this.divider = divider;
    this.tvMaintenance = tvMaintenance;
  }

  /**
   * The implementation in this package stores the value, marks the binding dirty and schedules a
   * rebind rather than updating the views at once.
   */
  public abstract void setAccessories(@Nullable BaseAccessoriesData accessories);

  @Nullable
  public BaseAccessoriesData getAccessories() {
    return mAccessories;
  }

  @NonNull
  public static ItemCaringDeviceNewAccessoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCaringDeviceNewAccessoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCaringDeviceNewAccessoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is passed here, so the returned root is never attached and the caller must add it
    // to a container.
    return (ItemCaringDeviceNewAccessoriesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_caring_device_new_accessories, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemCaringDeviceNewAccessoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemCaringDeviceNewAccessoriesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_caring_device_new_accessories, root, attachToRoot, bindingComponent);
  }

  public static ItemCaringDeviceNewAccessoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCaringDeviceNewAccessoriesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result of the inherited bind is cast to this type, so view must have been inflated from
    // item_caring_device_new_accessories.
    return (ItemCaringDeviceNewAccessoriesBinding)bind(bindingComponent, view, R.layout.item_caring_device_new_accessories);
  }
}
