/*
 * Declares the abstract data-binding base for a clean-record list item, holding a delete icon, a
 * SwipeMenuLayout, three text views and a background view as public fields. It declares no
 * bindable variable. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * the inherited bind with the item_device_clean_record layout.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.widget.SwipeMenuLayout;

public abstract class ItemDeviceCleanRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final SwipeMenuLayout swmRoot;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final View viewBackground;

  /**
   * Subclasses pass views that were already found in the inflated layout; the fields are assigned
   * once here and never replaced.
   */
  protected ItemDeviceCleanRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, SwipeMenuLayout swmRoot, TextView tvDate, TextView tvDuration,
      TextView tvHour, View viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.swmRoot = swmRoot;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvHour = tvHour;
    this.viewBackground = viewBackground;
  }

  @NonNull
  public static ItemDeviceCleanRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-component overloads delegate to the deprecated ones, passing DataBindingUtil.getDefaultComponent() as
    // the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDeviceCleanRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeviceCleanRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the returned root is neither attached nor given layout parameters
    // from a parent.
    return (ItemDeviceCleanRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_device_clean_record, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemDeviceCleanRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // root and attachToRoot go straight to inflateInternal, so with attachToRoot true the view is
    // added to root there rather than by this class.
    return (ItemDeviceCleanRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_device_clean_record, root, attachToRoot, bindingComponent);
  }

  public static ItemDeviceCleanRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceCleanRecordBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on view having been inflated from item_device_clean_record.
    return (ItemDeviceCleanRecordBinding)bind(bindingComponent, view, R.layout.item_device_clean_record);
  }
}
