/*
 * Declares typed view handles and bindable variables for the add_dev_activity_scan_device_ap
 * layout, plus static entry points that inflate or bind that layout. The getters return protected
 * fields that the setters in AddDevActivityScanDeviceApBindingImpl assign, so a getter shows the
 * last value set even before the views are rebound. Every inflate overload ends in inflateInternal
 * with this layout, and every bind overload ends in the base bind. The shorter forms only supply
 * DataBindingUtil's default component.
 */
package com.dortevex.config_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.config_net.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.databinding.LoadingProgressBinding;
import com.dortevex.renvevik.commonmodule.widget.MultistageProgress;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;
import com.dortevex.old_configure.viewmodel.ConnectDeviceViewModel;

public abstract class AddDevActivityScanDeviceApBinding extends ViewDataBinding {
  @NonNull
  public final Button btRefresh;

  @NonNull
  public final TextView deviceOptIns;

  @NonNull
  public final TitleScrollView editScrollview;

  @NonNull
  public final LinearLayout hasContent;

  @NonNull
  public final CommonHeaderLayoutBinding headerLayout;

  @NonNull
  public final RecyclerView listAp;

  @NonNull
  public final LoadingProgressBinding loading;

  @NonNull
  public final View noDevice;

  @NonNull
  public final AgainEmptyDevicePageBinding noDeviceAgain;

  @NonNull
  public final MultistageProgress progressView;

  /**
   * Last value given to setHeaderInfo; the implementation hands it to headerLayout on the next
   * binding pass.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * Last value given to setProductName; the implementation passes it to noDeviceAgain as its tips.
   */
  @Bindable
  protected String mProductName;

  /**
   * View model whose observable fields drive the deviceOptIns text and the visibility of
   * hasContent, noDevice, the loading view and the rescan page.
   */
  @Bindable
  protected ConnectDeviceViewModel mConnectToDeviceViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks (8 in the
   * implementation), and each view argument comes from a fixed slot of the array that mapBindings
   * builds.
   */
  protected AddDevActivityScanDeviceApBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btRefresh, TextView deviceOptIns, TitleScrollView editScrollview, LinearLayout hasContent,
      CommonHeaderLayoutBinding headerLayout, RecyclerView listAp, LoadingProgressBinding loading,
      View noDevice, AgainEmptyDevicePageBinding noDeviceAgain, MultistageProgress progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRefresh = btRefresh;
    this.deviceOptIns = deviceOptIns;
    this.editScrollview = editScrollview;
    this.hasContent = hasContent;
    this.headerLayout = headerLayout;
    this.listAp = listAp;
    this.loading = loading;
    this.noDevice = noDevice;
    this.noDeviceAgain = noDeviceAgain;
    this.progressView = progressView;
  }

  /**
   * Abstract so that storing the value can also mark a dirty bit and schedule a rebind in the
   * implementation.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  public abstract void setProductName(@Nullable String productName);

  @Nullable
  public String getProductName() {
    return mProductName;
  }

  public abstract void setConnectToDeviceViewModel(
      @Nullable ConnectDeviceViewModel connectToDeviceViewModel);

  @Nullable
  public ConnectDeviceViewModel getConnectToDeviceViewModel() {
    return mConnectToDeviceViewModel;
  }

  @NonNull
  public static AddDevActivityScanDeviceApBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned root is not attached to any view
    // group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddDevActivityScanDeviceApBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddDevActivityScanDeviceApBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root is used only to build the layout params
    // of the inflated root.
    return ViewDataBinding.<AddDevActivityScanDeviceApBinding>inflateInternal(inflater, R.layout.add_dev_activity_scan_device_ap, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddDevActivityScanDeviceApBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout params declared on the root element are not applied until a
    // caller adds the view somewhere.
    return ViewDataBinding.<AddDevActivityScanDeviceApBinding>inflateInternal(inflater, R.layout.add_dev_activity_scan_device_ap, null, false, component);
  }

  public static AddDevActivityScanDeviceApBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddDevActivityScanDeviceApBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to come from this same layout.
    return (AddDevActivityScanDeviceApBinding)bind(component, view, R.layout.add_dev_activity_scan_device_ap);
  }
}
