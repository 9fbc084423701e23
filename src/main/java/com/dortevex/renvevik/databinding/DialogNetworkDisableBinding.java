/*
 * Declares the data-binding class for dialog_network_disable, exposing its one TextView, tvBack.
 * Its static bind and inflate methods forward to ViewDataBinding.bind or inflateInternal with this
 * layout id. The overloads without a component pass DataBindingUtil's default component.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

public abstract class DialogNetworkDisableBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBack;

  /**
   * Subclasses pass the already located tvBack here; _localFieldCount is the number of observed
   * fields the base class tracks.
   */
  protected DialogNetworkDisableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBack = tvBack;
  }

  public static DialogNetworkDisableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNetworkDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNetworkDisableBinding bind(@NonNull View view, @Nullable Object component) {
    // Downcast of the base result, relying on the binding created for this layout id being a
    // DialogNetworkDisableBinding.
    return (DialogNetworkDisableBinding)bind(component, view, R.layout.dialog_network_disable);
  }

  @Deprecated
  @NonNull
  public static DialogNetworkDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates its binding in one step; attachToRoot is forwarded
    // unchanged.
    return ViewDataBinding.<DialogNetworkDisableBinding>inflateInternal(inflater, R.layout.dialog_network_disable, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNetworkDisableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNetworkDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment, so the root comes back
    // detached.
    return ViewDataBinding.<DialogNetworkDisableBinding>inflateInternal(inflater, R.layout.dialog_network_disable, null, false, component);
  }
}
