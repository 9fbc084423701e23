/*
 * Declares the typed holder for alexa_bind_success_activity. It exposes a bind button, an
 * other-connect text view and the included common header binding, and holds one bindable
 * HeaderInfo value. The static inflate and bind factories hand this layout id to ViewDataBinding
 * and cast the result to this type. The concrete subclass supplies setHeaderInfo and the rebinding
 * that pushes the value into the header.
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

public abstract class AlexaBindSuccessActivityBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setHeaderInfo, or null before one is set. The subclass copies
   * it into headerLayout when bindings run.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  @NonNull
  public final Button btBind;

  /**
   * This is the included header's binding, not a View, so header content is set through that
   * binding.
   */
  @NonNull
  public final CommonHeaderLayoutBinding headerLayout;

  @NonNull
  public final TextView tvOtherConnect;

  /**
   * The subclass passes 1 for _localFieldCount, which is the observed slot used for header change
   * events.
   */
  protected AlexaBindSuccessActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btBind, CommonHeaderLayoutBinding headerLayout,
      TextView tvOtherConnect) {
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
  public static AlexaBindSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, using the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlexaBindSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AlexaBindSuccessActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.alexa_bind_success_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing attaches the root until the caller adds it somewhere.
   */
  @NonNull
  public static AlexaBindSuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlexaBindSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AlexaBindSuccessActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.alexa_bind_success_activity, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from alexa_bind_success_activity, without inflating
   * again.
   */
  public static AlexaBindSuccessActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlexaBindSuccessActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AlexaBindSuccessActivityBinding)ViewDataBinding.bind(component, view, R.layout.alexa_bind_success_activity);
  }
}
