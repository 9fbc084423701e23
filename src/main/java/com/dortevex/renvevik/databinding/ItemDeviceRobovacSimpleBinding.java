/*
 * Holds typed references to the four views with ids in item_device_robovac_simple: a Group, a
 * close ImageView, a RecyclerView and a ShapeableImageView banner. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the component forms, and those resolve
 * the concrete subclass from R.layout.item_device_robovac_simple through inflateInternal or bind.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.dortevex.renvevik.R;

public abstract class ItemDeviceRobovacSimpleBinding extends ViewDataBinding {
  @NonNull
  public final Group groupBanner;

  @NonNull
  public final ImageView ivBannerClose;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final ShapeableImageView sivBanner;

  /**
   * Parameters come in alphabetical field order, and a subclass must pass the views in that same
   * order.
   */
  protected ItemDeviceRobovacSimpleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupBanner, ImageView ivBannerClose, RecyclerView rvDevice,
      ShapeableImageView sivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupBanner = groupBanner;
    this.ivBannerClose = ivBannerClose;
    this.rvDevice = rvDevice;
    this.sivBanner = sivBanner;
  }

  @NonNull
  public static ItemDeviceRobovacSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceRobovacSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceRobovacSimpleBinding>inflateInternal(inflater, R.layout.item_device_robovac_simple, root, attachToRoot, component);
  }

  /**
   * No parent, so the root gets no layout params until it is added to a container.
   */
  @NonNull
  public static ItemDeviceRobovacSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceRobovacSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach leave the returned root detached from any hierarchy.
    return ViewDataBinding.<ItemDeviceRobovacSimpleBinding>inflateInternal(inflater, R.layout.item_device_robovac_simple, null, false, component);
  }

  /**
   * The view must be the root inflated from item_device_robovac_simple, since that layout id
   * selects the binding class.
   */
  public static ItemDeviceRobovacSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceRobovacSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDeviceRobovacSimpleBinding)bind(component, view, R.layout.item_device_robovac_simple);
  }
}
