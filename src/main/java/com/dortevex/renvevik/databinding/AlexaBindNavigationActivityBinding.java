/*
 * Declares the typed holder for alexa_bind_navigation_activity, whose only exposed child is the
 * included common header binding. It also holds one bindable HeaderInfo value. Callers get
 * instances through the static inflate and bind factories, which pass this layout id to
 * ViewDataBinding. The concrete subclass implements setHeaderInfo and decides when the value
 * reaches the header.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public abstract class AlexaBindNavigationActivityBinding extends ViewDataBinding {
  /**
   * Stores the value returned by getHeaderInfo. It stays null until setHeaderInfo stores one, and
   * the subclass forwards it to headerLayout during binding.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * This is the included header's binding, and it is the only view reference this holder exposes.
   */
  @NonNull
  public final CommonHeaderLayoutBinding headerLayout;

  /**
   * The subclass passes 1 for _localFieldCount, which is the single observed slot used for header
   * change events.
   */
  protected AlexaBindNavigationActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeaderLayoutBinding headerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  @NonNull
  public static AlexaBindNavigationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, using the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlexaBindNavigationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AlexaBindNavigationActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.alexa_bind_navigation_activity, root, attachToRoot, component);
  }

  /**
   * Builds a tree with no parent and no attachment, which leaves placement to the caller.
   */
  @NonNull
  public static AlexaBindNavigationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlexaBindNavigationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AlexaBindNavigationActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.alexa_bind_navigation_activity, null, false, component);
  }

  /**
   * Wraps an existing alexa_bind_navigation_activity view tree rather than inflating a fresh one.
   */
  public static AlexaBindNavigationActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlexaBindNavigationActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AlexaBindNavigationActivityBinding)ViewDataBinding.bind(component, view, R.layout.alexa_bind_navigation_activity);
  }
}
