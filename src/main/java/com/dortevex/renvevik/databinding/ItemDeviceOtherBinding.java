/*
 * Exposes five views of item_device_other as typed public fields: the banner group, the banner
 * image, its close button and two RecyclerViews. An instance comes either from inflating the
 * layout, with or without a parent, or from binding a view tree that already exists. The one- and
 * three-argument overloads fill in DataBindingUtil's default component. They forward to the
 * deprecated overloads, which pass everything to ViewDataBinding's internal inflate or bind
 * helpers.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

public abstract class ItemDeviceOtherBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, so one visibility change applies to each view it references.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupBanner;

  @NonNull
  public final android.widget.ImageView ivBannerClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvDeviceGroup;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvOtherDevice;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView sivBanner;

  /**
   * The argument order is group, close icon, the two lists, then the banner image; the subclass
   * must pass its slots in exactly this order.
   */
  protected ItemDeviceOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Group groupBanner,
      android.widget.ImageView ivBannerClose,
      androidx.recyclerview.widget.RecyclerView rcvDeviceGroup,
      androidx.recyclerview.widget.RecyclerView rcvOtherDevice,
      com.google.android.material.imageview.ShapeableImageView sivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupBanner = groupBanner;
    this.ivBannerClose = ivBannerClose;
    this.rcvDeviceGroup = rcvDeviceGroup;
    this.rcvOtherDevice = rcvOtherDevice;
    this.sivBanner = sivBanner;
  }

  @NonNull
  public static ItemDeviceOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added under root; the binding is returned either way.
    return ViewDataBinding.<ItemDeviceOtherBinding>inflateInternal(inflater, R.layout.item_device_other, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the tree comes back detached and the root's layout_ attributes
    // have no parent to apply to.
    return ViewDataBinding.<ItemDeviceOtherBinding>inflateInternal(inflater, R.layout.item_device_other, null, false, component);
  }

  public static ItemDeviceOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding registered for item_device_other over an existing view; the cast requires
    // that registration to be this type.
    return (ItemDeviceOtherBinding)bind(component, view, R.layout.item_device_other);
  }
}
