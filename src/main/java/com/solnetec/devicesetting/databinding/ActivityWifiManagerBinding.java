/*
 * Gives typed access to the views of the activity_wifi_manager layout: a header with a back image
 * and a title, two tip texts, a RecyclerView and an add area. Each static factory either inflates
 * that layout or attaches to a view already inflated from it. Every path ends in
 * ViewDataBinding.bind or inflateInternal with the same layout id, and a concrete subclass fills
 * the final fields through the protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads.
 */
package com.solnetec.devicesetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnetec.devicesetting.R;

public abstract class ActivityWifiManagerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout commonHeaderLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final TextView tvFillTip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view reference is assigned exactly once here and never changes afterwards;
   * _localFieldCount is handed straight to ViewDataBinding as the number of observable fields the
   * subclass tracks.
   */
  protected ActivityWifiManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout commonHeaderLayout, ImageView ivBack, RecyclerView recycleView,
      RelativeLayout rlAdd, TextView tvFillTip, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHeaderLayout = commonHeaderLayout;
    this.ivBack = ivBack;
    this.recycleView = recycleView;
    this.rlAdd = rlAdd;
    this.tvFillTip = tvFillTip;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Use this when the layout was inflated elsewhere; the cast in the delegate assumes the view is
   * the root of an activity_wifi_manager layout.
   */
  public static ActivityWifiManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWifiManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that supply their own binding component; the non-deprecated bind passes the
   * default one here.
   */
  @Deprecated
  public static ActivityWifiManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWifiManagerBinding)bind(component, view, R.layout.activity_wifi_manager);
  }

  @Deprecated
  @NonNull
  public static ActivityWifiManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated view and the
    // view is not added to it.
    return (ActivityWifiManagerBinding)inflateInternal(inflater, R.layout.activity_wifi_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWifiManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWifiManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view whose XML layout params are
    // not resolved against any parent.
    return (ActivityWifiManagerBinding)inflateInternal(inflater, R.layout.activity_wifi_manager, null, false, component);
  }
}
