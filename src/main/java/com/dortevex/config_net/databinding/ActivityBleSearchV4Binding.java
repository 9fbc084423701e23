/*
 * Declares the typed view holder for the BLE search screen layout. Each final field holds one
 * view, or one included layout's binding, taken from activity_ble_search_v4. Three bindable
 * variables (click proxy, header info and view model) feed the layout's expressions. The static
 * inflate and bind methods create or attach an instance through ViewDataBinding. The abstract
 * setters are left to a subclass, which stores the value and schedules a rebind, while the getters
 * here only read the stored fields.
 */
package com.dortevex.config_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.anker.lib_smartrefresh.SmartRefreshLayout;
import com.dortevex.config_net.R;
import com.dortevex.configure_v4.BleSearchV4Activity;
import com.dortevex.configure_v4.viewModel.BleSearchV4ViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonNewHeaderLayoutBinding;
import com.dortevex.old_configure.widget.T226XSearchingView;
import com.dortevex.old_configure.widget.UnderLineTextView;

public abstract class ActivityBleSearchV4Binding extends ViewDataBinding {
  @NonNull
  public final T226XSearchingView aniSearching;

  @NonNull
  public final Button btRescan;

  @NonNull
  public final ConstraintLayout clEmptyResult;

  @NonNull
  public final SmartRefreshLayout deviceRefreshLayout;

  @NonNull
  public final Guideline guideline;

  /**
   * Binding of the included header layout; the header's views are reached through this object
   * rather than through fields of this class.
   */
  @NonNull
  public final CommonNewHeaderLayoutBinding headerLayout;

  @NonNull
  public final ImageView ivEmptyResult;

  @NonNull
  public final RecyclerView rvDeviceList;

  @NonNull
  public final RecyclerView rvSearchTips;

  /**
   * Binding of the included step indicator layout, kept as its own binding with its own pending
   * state.
   */
  @NonNull
  public final ConfigureNetworkStepBinding steps;

  @NonNull
  public final TextView tvEmptyResult;

  @NonNull
  public final UnderLineTextView tvNoRobot;

  @NonNull
  public final TextView tvSearchStatus;

  /**
   * Read by the subclass at click time, so a null proxy makes taps on the wired views do nothing.
   */
  @Bindable
  protected BleSearchV4Activity.ClickProxy mClick;

  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * Source of the LiveData that drives the search animation, device list, empty-result panel and
   * texts.
   */
  @Bindable
  protected BleSearchV4ViewModel mViewModel;

  /**
   * Receives views already located in the inflated tree; _localFieldCount is the number of
   * observable sources the subclass tracks, handed to the base class so it can keep one listener
   * slot per source.
   */
  protected ActivityBleSearchV4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      T226XSearchingView aniSearching, Button btRescan, ConstraintLayout clEmptyResult,
      SmartRefreshLayout deviceRefreshLayout, Guideline guideline,
      CommonNewHeaderLayoutBinding headerLayout, ImageView ivEmptyResult, RecyclerView rvDeviceList,
      RecyclerView rvSearchTips, ConfigureNetworkStepBinding steps, TextView tvEmptyResult,
      UnderLineTextView tvNoRobot, TextView tvSearchStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aniSearching = aniSearching;
    this.btRescan = btRescan;
    this.clEmptyResult = clEmptyResult;
    this.deviceRefreshLayout = deviceRefreshLayout;
    this.guideline = guideline;
    this.headerLayout = headerLayout;
    this.ivEmptyResult = ivEmptyResult;
    this.rvDeviceList = rvDeviceList;
    this.rvSearchTips = rvSearchTips;
    this.steps = steps;
    this.tvEmptyResult = tvEmptyResult;
    this.tvNoRobot = tvNoRobot;
    this.tvSearchStatus = tvSearchStatus;
  }

  /**
   * Implemented by the subclass to store the proxy, mark it dirty and request a rebind; null is
   * accepted.
   */
  public abstract void setClick(@Nullable BleSearchV4Activity.ClickProxy click);

  @Nullable
  public BleSearchV4Activity.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  public abstract void setViewModel(@Nullable BleSearchV4ViewModel viewModel);

  @Nullable
  public BleSearchV4ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates activity_ble_search_v4 with the default binding component; when attachToRoot is
   * false, root only supplies layout params for the new root view.
   */
  @NonNull
  public static ActivityBleSearchV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is detached and carries no parent layout params.
   */
  @NonNull
  public static ActivityBleSearchV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBleSearchV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding registered for that
    // layout, typed by the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ble_search_v4, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBleSearchV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ble_search_v4, null, false, component);
  }

  /**
   * Attaches to a view tree that was already inflated from activity_ble_search_v4, using the
   * default component.
   */
  public static ActivityBleSearchV4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBleSearchV4Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_ble_search_v4.
    return (ActivityBleSearchV4Binding)bind(component, view, R.layout.activity_ble_search_v4);
  }
}
