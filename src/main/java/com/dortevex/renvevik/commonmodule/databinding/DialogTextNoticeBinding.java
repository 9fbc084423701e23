/*
 * Abstract data-binding class for dialog_text_notice that holds five TextViews passed in through
 * the constructor. Unlike the view-binding classes, inflation and binding go through
 * ViewDataBinding's static helpers with the layout id. The data-binding library then produces the
 * concrete binding object. Each non-deprecated overload forwards to a deprecated one.
 */
package com.dortevex.renvevik.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.R;

public abstract class DialogTextNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCanel;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWifiName;

  /**
   * Receives views already resolved by the concrete subclass; the first three arguments go
   * straight to ViewDataBinding unchanged.
   */
  protected DialogTextNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCanel, TextView btnSubmit, TextView tvMessage, TextView tvTitle,
      TextView tvWifiName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCanel = btnCanel;
    this.btnSubmit = btnSubmit;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.tvWifiName = tvWifiName;
  }

  @NonNull
  public static DialogTextNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // The non-deprecated overloads pass DataBindingUtil.getDefaultComponent() as the component. The deprecated ones
    // let the caller supply it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTextNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the inflated root is returned detached inside the binding.
    return ViewDataBinding.<DialogTextNoticeBinding>inflateInternal(inflater, R.layout.dialog_text_notice, null, false, component);
  }

  @NonNull
  public static DialogTextNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTextNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this call to dialog_text_notice; root and attachToRoot are forwarded as
    // given.
    return ViewDataBinding.<DialogTextNoticeBinding>inflateInternal(inflater, R.layout.dialog_text_notice, root, attachToRoot, component);
  }

  /**
   * Binds an existing view of this layout using the default component.
   */
  public static DialogTextNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTextNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for R.layout.dialog_text_notice being a
    // DialogTextNoticeBinding.
    return (DialogTextNoticeBinding)bind(component, view, R.layout.dialog_text_notice);
  }
}
