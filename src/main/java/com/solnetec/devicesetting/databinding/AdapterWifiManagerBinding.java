/*
 * Gives typed access to the views of one adapter_wifi_manager row: a SwipeMenuLayout root, a main
 * ConstraintLayout, a delete image, a Wi-Fi image and texts for the current marker, an error, the
 * name and the type. The static factories either inflate that layout or attach to a view already
 * inflated from it. Each ends in ViewDataBinding.bind or inflateInternal with the same layout id,
 * and the concrete subclass fills the final fields through the protected constructor. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.solnetec.devicesetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnetec.devicesetting.R;
import com.dortevex.renvevik.commonmodule.widget.SwipeMenuLayout;

public abstract class AdapterWifiManagerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView itemDelete;

  @NonNull
  public final ImageView ivWifi;

  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvWifiName;

  @NonNull
  public final TextView tvWifiType;

  /**
   * Each of the eight references is assigned once here; the subclass passes the root view itself
   * as swipeMenuLayout.
   */
  protected AdapterWifiManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, ImageView itemDelete, ImageView ivWifi,
      SwipeMenuLayout swipeMenuLayout, TextView tvCurrent, TextView tvError, TextView tvWifiName,
      TextView tvWifiType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.itemDelete = itemDelete;
    this.ivWifi = ivWifi;
    this.swipeMenuLayout = swipeMenuLayout;
    this.tvCurrent = tvCurrent;
    this.tvError = tvError;
    this.tvWifiName = tvWifiName;
    this.tvWifiType = tvWifiType;
  }

  /**
   * For a row view that is already inflated; the cast in the delegate requires the view to be the
   * root of adapter_wifi_manager.
   */
  public static AdapterWifiManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterWifiManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass an explicit binding component; the plain bind routes here with the
   * default component.
   */
  @Deprecated
  public static AdapterWifiManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterWifiManagerBinding)bind(component, view, R.layout.adapter_wifi_manager);
  }

  @Deprecated
  @NonNull
  public static AdapterWifiManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only supplies layout params, which suits
    // building rows that a list attaches later.
    return (AdapterWifiManagerBinding)inflateInternal(inflater, R.layout.adapter_wifi_manager, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterWifiManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterWifiManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached row whose XML layout params are not
    // resolved against any parent.
    return (AdapterWifiManagerBinding)inflateInternal(inflater, R.layout.adapter_wifi_manager, null, false, component);
  }
}
