/*
 * Defines the binding contract for the Bluetooth-connection screen. It exposes the included header
 * binding and two text views, and holds the bindable HeaderInfo. Its static inflate and bind
 * helpers all resolve to the add_device_activity_connect_bluetooth layout, and subclasses supply
 * setHeaderInfo.
 */
package com.dortevex.config_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.config_net.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public abstract class AddDeviceConnectBluetoothBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeaderLayoutBinding headerLayout;

  @NonNull
  public final TextView textConnectBluetoothDesc;

  @NonNull
  public final TextView textOtherConnectWays;

  /**
   * Written by the subclass's setHeaderInfo; getHeaderInfo returns it as stored, which is null
   * until it is set.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  protected AddDeviceConnectBluetoothBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeaderLayoutBinding headerLayout,
      TextView textConnectBluetoothDesc, TextView textOtherConnectWays) {
    // _localFieldCount is the number of observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.textConnectBluetoothDesc = textConnectBluetoothDesc;
    this.textOtherConnectWays = textOtherConnectWays;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static AddDeviceConnectBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddDeviceConnectBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddDeviceConnectBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.add_device_activity_connect_bluetooth, null, false, component);
  }

  public static AddDeviceConnectBluetoothBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddDeviceConnectBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.add_device_activity_connect_bluetooth, root, attachToRoot, component);
  }

  @Deprecated
  public static AddDeviceConnectBluetoothBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type. The view must already be an
    // inflated instance of that layout.
    return (AddDeviceConnectBluetoothBinding)bind(component, view, R.layout.add_device_activity_connect_bluetooth);
  }
}
