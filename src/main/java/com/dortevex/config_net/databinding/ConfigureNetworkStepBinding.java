/*
 * Static entry points either inflate the configure_network_step layout or bind an existing view to
 * it, and return a binding typed as this abstract class. The class exposes the layout's three step
 * ImageViews as public final fields. The constructor assigns those fields once, from views the
 * concrete subclass has already mapped. Overloads without a component argument use
 * DataBindingUtil's default component and delegate to the deprecated ones. Those take the layout
 * id to ViewDataBinding.inflateInternal or bind.
 */
package com.dortevex.config_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ConfigureNetworkStepBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final ImageView ivStep3;

  /**
   * The three views arrive in step order and are stored unchanged; a subclass must pass them
   * already cast and non-null.
   */
  protected ConfigureNetworkStepBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivStep1, ImageView ivStep2, ImageView ivStep3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
  }

  @NonNull
  public static ConfigureNetworkStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigureNetworkStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfigureNetworkStepBinding>inflateInternal(inflater, com.dortevex.config_net.R.layout.configure_network_step, root, attachToRoot, component);
  }

  @NonNull
  public static ConfigureNetworkStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigureNetworkStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view is returned detached.
    return ViewDataBinding.<ConfigureNetworkStepBinding>inflateInternal(inflater, com.dortevex.config_net.R.layout.configure_network_step, null, false, component);
  }

  public static ConfigureNetworkStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigureNetworkStepBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind producing the binding registered for this layout id.
    return (ConfigureNetworkStepBinding)bind(component, view, com.dortevex.config_net.R.layout.configure_network_step);
  }
}
