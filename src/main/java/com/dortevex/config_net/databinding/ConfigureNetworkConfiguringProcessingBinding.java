/*
 * Static entry points either inflate the configure_network_configuring_processing layout or bind
 * an existing view to it, and return the binding typed as this abstract class. Each overload
 * without a component argument fills in DataBindingUtil's default component and delegates to its
 * deprecated counterpart. That counterpart hands the layout id to ViewDataBinding.inflateInternal
 * or bind. The class declares no view fields and no variables.
 */
package com.dortevex.config_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ConfigureNetworkConfiguringProcessingBinding extends ViewDataBinding {
  /**
   * _localFieldCount is passed through unchanged; the concrete binding passes 0 because it
   * observes nothing.
   */
  protected ConfigureNetworkConfiguringProcessingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ConfigureNetworkConfiguringProcessingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigureNetworkConfiguringProcessingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater, so with attachToRoot true the new view is
    // added to root.
    return ViewDataBinding.<ConfigureNetworkConfiguringProcessingBinding>inflateInternal(inflater, com.dortevex.config_net.R.layout.configure_network_configuring_processing, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigureNetworkConfiguringProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigureNetworkConfiguringProcessingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the view is inflated detached, with no layout params taken from
    // a parent.
    return ViewDataBinding.<ConfigureNetworkConfiguringProcessingBinding>inflateInternal(inflater, com.dortevex.config_net.R.layout.configure_network_configuring_processing, null, false, component);
  }

  public static ConfigureNetworkConfiguringProcessingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigureNetworkConfiguringProcessingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind producing the binding class registered for this layout id.
    return (ConfigureNetworkConfiguringProcessingBinding)bind(component, view, com.dortevex.config_net.R.layout.configure_network_configuring_processing);
  }
}
