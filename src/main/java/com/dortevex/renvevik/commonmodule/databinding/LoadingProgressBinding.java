/*
 * Inflates or binds the loading_progress layout, which exposes no named views or variables. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones.
 * Those call the library's inflateInternal or bind with the layout id.
 */
package com.dortevex.renvevik.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.R;

public abstract class LoadingProgressBinding extends ViewDataBinding {
  protected LoadingProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoadingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new view is added to root; when it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoadingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoadingProgressBinding>inflateInternal(inflater, R.layout.loading_progress, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LoadingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached here, so the caller must add the returned root itself.
    return ViewDataBinding.<LoadingProgressBinding>inflateInternal(inflater, R.layout.loading_progress, null, false, component);
  }

  public static LoadingProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from loading_progress.
    return (LoadingProgressBinding)bind(component, view, R.layout.loading_progress);
  }
}
