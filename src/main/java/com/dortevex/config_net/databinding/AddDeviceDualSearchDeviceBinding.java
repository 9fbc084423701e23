/*
 * Declares the view references and the header-info property for the
 * add_device_activity_dual_search_device layout, plus static factories that inflate or bind it.
 * Each factory overload ends in inflateInternal or bind with that fixed layout id, and the
 * overloads without a component fill in DataBindingUtil.getDefaultComponent(). The subclass
 * implements setHeaderInfo, which stores mHeaderInfo so that getHeaderInfo can return it and
 * queues a rebind that pushes it into headerLayout.
 */
package com.dortevex.config_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public abstract class AddDeviceDualSearchDeviceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameRoot;

  /**
   * A child binding for the included common header; it is the only view here that receives bound
   * data, through its own setHeaderInfo.
   */
  @NonNull
  public final CommonHeaderLayoutBinding headerLayout;

  /**
   * This stays null until setHeaderInfo, or setVariable with BR.headerInfo, runs; a null value is
   * still forwarded to the header on the next pass.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * _localFieldCount is the number of observed slots; the shown subclass passes 1, the slot for
   * headerLayout.
   */
  protected AddDeviceDualSearchDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameRoot, CommonHeaderLayoutBinding headerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameRoot = frameRoot;
    this.headerLayout = headerLayout;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  @NonNull
  public static AddDeviceDualSearchDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a null root and attachToRoot false, the layout is inflated unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddDeviceDualSearchDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so a binding of this type always wraps
    // add_device_activity_dual_search_device.
    return ViewDataBinding.<AddDeviceDualSearchDeviceBinding>inflateInternal(inflater, com.dortevex.config_net.R.layout.add_device_activity_dual_search_device, root, attachToRoot, component);
  }

  @NonNull
  public static AddDeviceDualSearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddDeviceDualSearchDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This passes no parent, so the inflated root is returned without being attached to any view.
    return ViewDataBinding.<AddDeviceDualSearchDeviceBinding>inflateInternal(inflater, com.dortevex.config_net.R.layout.add_device_activity_dual_search_device, null, false, component);
  }

  public static AddDeviceDualSearchDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddDeviceDualSearchDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must have been inflated from this layout, because the lookup uses this
    // layout id and the result is cast to this type.
    return (AddDeviceDualSearchDeviceBinding)bind(component, view, com.dortevex.config_net.R.layout.add_device_activity_dual_search_device);
  }
}
