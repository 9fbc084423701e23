/*
 * Holds the two views of the item_product_ble_device layout, a SimpleDraweeView icon and a name
 * TextView, as public fields that the subclass constructor assigns once. The static inflate
 * methods create the layout, and the bind methods wrap an existing view. Each short overload
 * forwards DataBindingUtil's default component to a deprecated overload that names the layout id.
 * The class declares no bindable variables.
 */
package com.dortevex.config_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemProductBleDeviceBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView deviceIcon;

  @NonNull
  public final TextView deviceName;

  protected ItemProductBleDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView deviceIcon, TextView deviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceIcon = deviceIcon;
    this.deviceName = deviceName;
  }

  @NonNull
  public static ItemProductBleDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductBleDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. Either way, the binding for
    // that view is returned.
    return ViewDataBinding.<ItemProductBleDeviceBinding>inflateInternal(inflater, com.dortevex.config_net.R.layout.item_product_ble_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductBleDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductBleDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemProductBleDeviceBinding>inflateInternal(inflater, com.dortevex.config_net.R.layout.item_product_ble_device, null, false, component);
  }

  public static ItemProductBleDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductBleDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind with this layout id returns the binding for that layout, which is then
    // cast to this type.
    return (ItemProductBleDeviceBinding)bind(component, view, com.dortevex.config_net.R.layout.item_product_ble_device);
  }
}
