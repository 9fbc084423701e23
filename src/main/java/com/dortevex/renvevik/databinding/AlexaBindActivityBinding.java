/*
 * Declares the typed view holder for the alexa_bind_activity layout. It exposes the bind button,
 * the other-connect text view and the included common header binding as final fields, and holds
 * one bindable HeaderInfo value. Instances come from the static inflate and bind factories, which
 * pass the layout id to ViewDataBinding. The concrete subclass supplies setHeaderInfo and decides
 * when the value reaches the header.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public abstract class AlexaBindActivityBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setHeaderInfo, and getHeaderInfo returns it. It is null until a
   * value is set. The subclass reads it when bindings run and pushes it into headerLayout.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  @NonNull
  public final Button btBind;

  /**
   * This is the binding of the included header rather than a plain View, so header content is
   * changed through that binding's own setHeaderInfo.
   */
  @NonNull
  public final CommonHeaderLayoutBinding headerLayout;

  @NonNull
  public final TextView tvOtherConnect;

  /**
   * _localFieldCount is the number of observed local slots. The subclass passes 1, which is the
   * slot that carries headerLayout change events.
   */
  protected AlexaBindActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btBind, CommonHeaderLayoutBinding headerLayout, TextView tvOtherConnect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBind = btBind;
    this.headerLayout = headerLayout;
    this.tvOtherConnect = tvOtherConnect;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  @NonNull
  public static AlexaBindActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, using the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlexaBindActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AlexaBindActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.alexa_bind_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller places the returned root.
   */
  @NonNull
  public static AlexaBindActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlexaBindActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AlexaBindActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.alexa_bind_activity, null, false, component);
  }

  /**
   * Wraps a view tree that already holds the alexa_bind_activity layout instead of inflating a new
   * one.
   */
  public static AlexaBindActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlexaBindActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlexaBindActivityBinding)ViewDataBinding.bind(component, view, R.layout.alexa_bind_activity);
  }
}
