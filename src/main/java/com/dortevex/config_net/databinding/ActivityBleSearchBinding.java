/*
 * Declares the binding for the activity_ble_search layout. It keeps final references to the
 * laid-out views and to the included header binding, and holds three bindable variables (click
 * proxy, header info, view model) that the subclass's setters fill in. It also offers static
 * inflate and bind factories. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_ble_search, which builds the binding object for that layout. The overloads
 * without a component pass DataBindingUtil's default component.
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

import com.dortevex.config_net.R;
import com.dortevex.configure.ui.activity.BleSearchActivity;
import com.dortevex.configure.ui.viewModel.BleSearchViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonNewHeaderLayoutBinding;
import com.dortevex.old_configure.widget.UnderLineTextView;

public abstract class ActivityBleSearchBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final ImageView commonHeaderStartIcon;

  @NonNull
  public final ConstraintLayout ctlList;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CommonNewHeaderLayoutBinding headerLayout;

  @NonNull
  public final View imageBgUp;

  @NonNull
  public final ImageView ivWetvacSearchFail;

  @NonNull
  public final RecyclerView rcvDeviceList;

  @NonNull
  public final UnderLineTextView tvAnotherWay;

  @NonNull
  public final TextView tvEmptyTitle;

  @NonNull
  public final TextView tvState;

  /**
   * The getters below only read these three variables; the subclass's setters write them, mark
   * them dirty and schedule a rebind.
   */
  @Bindable
  protected BleSearchActivity.ClickProxy mClick;

  @Bindable
  protected HeaderInfo mHeaderInfo;

  @Bindable
  protected BleSearchViewModel mViewModel;

  protected ActivityBleSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRefresh, ImageView commonHeaderStartIcon, ConstraintLayout ctlList,
      Guideline guideline, CommonNewHeaderLayoutBinding headerLayout, View imageBgUp,
      ImageView ivWetvacSearchFail, RecyclerView rcvDeviceList, UnderLineTextView tvAnotherWay,
      TextView tvEmptyTitle, TextView tvState) {
    // _localFieldCount sizes the base class's table of observed fields; the concrete binding
    // passes 8, one per LiveData or included binding it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefresh = btnRefresh;
    this.commonHeaderStartIcon = commonHeaderStartIcon;
    this.ctlList = ctlList;
    this.guideline = guideline;
    this.headerLayout = headerLayout;
    this.imageBgUp = imageBgUp;
    this.ivWetvacSearchFail = ivWetvacSearchFail;
    this.rcvDeviceList = rcvDeviceList;
    this.tvAnotherWay = tvAnotherWay;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvState = tvState;
  }

  /**
   * Abstract so the concrete binding can also set a dirty bit, notify observers and request a
   * rebind when the value is stored.
   */
  public abstract void setClick(@Nullable BleSearchActivity.ClickProxy click);

  @Nullable
  public BleSearchActivity.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  public abstract void setViewModel(@Nullable BleSearchViewModel viewModel);

  @Nullable
  public BleSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with DataBindingUtil's default binding component filled
    // in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; as with LayoutInflater, when attachToRoot is
    // false the root is used only for layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ble_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view itself,
    // for example through setContentView.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ble_search, null, false, component);
  }

  public static ActivityBleSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBleSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_ble_search layout; the cast relies on bind
    // returning this layout's binding.
    return (ActivityBleSearchBinding)bind(component, view, R.layout.activity_ble_search);
  }
}
