/*
 * Exposes the eight views of the activity_t2276_custom layout as final fields, including a
 * MapView, and declares no bindable variables, so callers use it only to reach views. Inflation
 * and binding follow the same static factory pattern as the T2276 control binding, each naming
 * R.layout.activity_t2276_custom. A concrete subclass does the view lookup and fills the protected
 * constructor.
 */
package com.dortevex.renvevik.databinding;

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

import com.dranetor.map.ui.views.MapView;
import com.dortevex.renvevik.R;

/**
 * Abstract: instances come only from the factories below, which return a subclass built for this
 * layout.
 */
public abstract class ActivityT2276CustomBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout commonHeaderLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * This parameter order differs from the slot order the subclass uses to index the views, so each
   * argument must be matched by name, not by slot number.
   */
  protected ActivityT2276CustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout commonHeaderLayout, ImageView ivBack, ImageView ivReset, MapView mapView,
      TextView tvDesc, TextView tvSave, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHeaderLayout = commonHeaderLayout;
    this.ivBack = ivBack;
    this.ivReset = ivReset;
    this.mapView = mapView;
    this.tvDesc = tvDesc;
    this.tvSave = tvSave;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityT2276CustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityT2276CustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityT2276CustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityT2276CustomBinding>inflateInternal(inflater, R.layout.activity_t2276_custom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityT2276CustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the root unattached and without parent layout params; the caller adds it to a
    // hierarchy.
    return ViewDataBinding.<ActivityT2276CustomBinding>inflateInternal(inflater, R.layout.activity_t2276_custom, null, false, component);
  }

  @Deprecated
  public static ActivityT2276CustomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view whose tree was inflated from activity_t2276_custom.
    return (ActivityT2276CustomBinding)bind(component, view, R.layout.activity_t2276_custom);
  }

  public static ActivityT2276CustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
