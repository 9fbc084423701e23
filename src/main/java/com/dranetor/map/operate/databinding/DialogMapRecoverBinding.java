/*
 * Declares the binding for the dialog_map_recover layout: a map view, name and time labels, and
 * cancel and submit text views. The views are public and final, so callers set text and listeners
 * on them directly. It has no bindable variables. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the ones that take one, and those hand
 * R.layout.dialog_map_recover to inflateInternal or bind.
 */
package com.dranetor.map.operate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dranetor.map.operate.R;
import com.dranetor.map.ui.views.MapView;

public abstract class DialogMapRecoverBinding extends ViewDataBinding {
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  protected DialogMapRecoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapView, TextView tvCancel, TextView tvName, TextView tvSubmit, TextView tvTime) {
    // Views are stored after super in the order the subclass passes them from its mapped slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
  }

  @NonNull
  public static DialogMapRecoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMapRecoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<DialogMapRecoverBinding>inflateInternal(inflater, R.layout.dialog_map_recover, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMapRecoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMapRecoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view's layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<DialogMapRecoverBinding>inflateInternal(inflater, R.layout.dialog_map_recover, null, false, component);
  }

  public static DialogMapRecoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMapRecoverBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMapRecoverBinding)bind(component, view, R.layout.dialog_map_recover);
  }
}
