/*
 * Declares the abstract data-binding type for the add_device_activity_dual_wifi_list layout. It
 * exposes the included header's binding and the RecyclerView, and holds one bindable HeaderInfo
 * variable whose setter the concrete subclass implements. The inflate and bind overloads that take
 * no component call the overloads that take one, passing DataBindingUtil's default component.
 * Those overloads hand the layout id to ViewDataBinding, which builds the concrete binding for
 * that layout.
 */
package com.dortevex.config_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.config_net.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public abstract class AddDeviceDualWifiListBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeaderLayoutBinding headerLayout;

  @NonNull
  public final RecyclerView recyclerWifiList;

  /**
   * Written only by the subclass's setHeaderInfo; may be null, and the getter below returns it as
   * is.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * The subclass resolves every view and include from the mapped view array before calling this;
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected AddDeviceDualWifiListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeaderLayoutBinding headerLayout, RecyclerView recyclerWifiList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.recyclerWifiList = recyclerWifiList;
  }

  /**
   * Abstract so the implementation can mark its dirty state and request a rebind along with
   * storing the value.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  @NonNull
  public static AddDeviceDualWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The tree is attached to root only when attachToRoot is true; root may be null, in which case
    // nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddDeviceDualWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.add_device_activity_dual_wifi_list, root, attachToRoot, component);
  }

  @NonNull
  public static AddDeviceDualWifiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddDeviceDualWifiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached anywhere and has
    // no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.add_device_activity_dual_wifi_list, null, false, component);
  }

  public static AddDeviceDualWifiListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddDeviceDualWifiListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from add_device_activity_dual_wifi_list.
    return (AddDeviceDualWifiListBinding)bind(component, view, R.layout.add_device_activity_dual_wifi_list);
  }
}
