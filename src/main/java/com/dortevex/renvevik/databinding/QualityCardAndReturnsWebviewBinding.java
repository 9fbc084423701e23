/*
 * Declares the abstract data-binding class for a layout with an included header binding, a
 * LinearLayout, a BridgeWebView and a VerticalSwipeRefreshLayout. Instances come only from
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which choose the concrete subclass for
 * the layout; the casts here assume that subclass extends this type. The header data is kept in
 * mHeaderInfo, written by the subclass's setHeaderInfo and read through getHeaderInfo.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.device.view.VerticalSwipeRefreshLayout;

public abstract class QualityCardAndReturnsWebviewBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeaderLayoutBinding headerLayout;

  @NonNull
  public final LinearLayout webContentLlyt;

  @NonNull
  public final BridgeWebView webview;

  @NonNull
  public final VerticalSwipeRefreshLayout webviewRefreshView;

  /**
   * Holds the last value passed to setHeaderInfo. It stays null until a value is set, so
   * getHeaderInfo can return null.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The view
   * fields arrive already resolved by the subclass.
   */
  protected QualityCardAndReturnsWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeaderLayoutBinding headerLayout, LinearLayout webContentLlyt,
      BridgeWebView webview, VerticalSwipeRefreshLayout webviewRefreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.webContentLlyt = webContentLlyt;
    this.webview = webview;
    this.webviewRefreshView = webviewRefreshView;
  }

  /**
   * Left abstract so the subclass can both store the value and mark itself for rebinding.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  @NonNull
  public static QualityCardAndReturnsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false lets the inflater take layout params from root without
    // adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QualityCardAndReturnsWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QualityCardAndReturnsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the layout maps to a subclass of this type; a mismatch fails here with
    // ClassCastException.
    return (QualityCardAndReturnsWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.quality_card_and_returns_webview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QualityCardAndReturnsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (QualityCardAndReturnsWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.quality_card_and_returns_webview, null, false, component);
  }

  /**
   * Every overload is tied to R.layout.quality_card_and_returns_webview. The overloads without a
   * component pass DataBindingUtil.getDefaultComponent() in its place.
   */
  public static QualityCardAndReturnsWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QualityCardAndReturnsWebviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind, which takes the component first and the
    // view second.
    return (QualityCardAndReturnsWebviewBinding)bind(component, view, R.layout.quality_card_and_returns_webview);
  }
}
