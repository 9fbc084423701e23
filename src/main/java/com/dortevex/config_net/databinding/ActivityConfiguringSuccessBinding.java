/*
 * Typed handle for the success screen layout, exposing its image view and text view as final
 * fields. The static inflate and bind overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated overloads. Those deprecated
 * overloads are the only ones that call into ViewDataBinding with
 * R.layout.activity_configuring_success. A concrete subclass resolves the views and passes them in
 * through the protected constructor.
 */
package com.dortevex.config_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.config_net.R;

public abstract class ActivityConfiguringSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView tvSuccess;

  /**
   * Both view fields are final, so a subclass must supply them here; the local field count tells
   * the base class how many observable fields the subclass tracks.
   */
  protected ActivityConfiguringSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSuccess, TextView tvSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSuccess = ivSuccess;
    this.tvSuccess = tvSuccess;
  }

  @NonNull
  public static ActivityConfiguringSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConfiguringSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no container layout params are applied to
    // the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfiguringSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_configuring_success under the given parent and returns the binding typed
    // as this class.
    return ViewDataBinding.<ActivityConfiguringSuccessBinding>inflateInternal(inflater, R.layout.activity_configuring_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityConfiguringSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfiguringSuccessBinding>inflateInternal(inflater, R.layout.activity_configuring_success, null, false, component);
  }

  public static ActivityConfiguringSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfiguringSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the static ViewDataBinding.bind with this layout's id and casts the result to
    // this type.
    return (ActivityConfiguringSuccessBinding)bind(component, view, R.layout.activity_configuring_success);
  }
}
