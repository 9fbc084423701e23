/*
 * Abstract data-binding base for the referral H5 screen. It exposes a guide view, a progress bar,
 * a content container and a `BridgeWebView`, plus a bindable `HeaderInfo`. Every static factory
 * goes through `ViewDataBinding` with the `activity_referral_h5` layout id, and the generated
 * subclass supplies the views through the protected constructor.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;

public abstract class ActivityReferralH5Binding extends ViewDataBinding {
  @NonNull
  public final View guideView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The implementation fills this from slot 0, so it is the root of the inflated layout as well as
   * the container.
   */
  @NonNull
  public final RelativeLayout webContentLlyt;

  /**
   * A `WebView` subclass from the jsbridge library, exposed here so the screen can load pages and
   * set up its bridge on it.
   */
  @NonNull
  public final BridgeWebView webview;

  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * Stores the references in the order the subclass passes them; the base class keeps
   * `_localFieldCount` for its own change tracking.
   */
  protected ActivityReferralH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View guideView, ProgressBar progressBar, RelativeLayout webContentLlyt,
      BridgeWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideView = guideView;
    this.progressBar = progressBar;
    this.webContentLlyt = webContentLlyt;
    this.webview = webview;
  }

  /**
   * How the subclass reacts to a new header is left open; the getter below only reads the stored
   * field.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  @NonNull
  public static ActivityReferralH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then delegates to the deprecated overload that does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReferralH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferralH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `inflateInternal` inflates this layout under `root` and returns the binding generated for
    // it.
    return ViewDataBinding.<ActivityReferralH5Binding>inflateInternal(inflater, R.layout.activity_referral_h5, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReferralH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and not attached to any container.
    return ViewDataBinding.<ActivityReferralH5Binding>inflateInternal(inflater, R.layout.activity_referral_h5, null, false, component);
  }

  public static ActivityReferralH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReferralH5Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic binding returned for this layout id.
    return (ActivityReferralH5Binding)bind(component, view, R.layout.activity_referral_h5);
  }
}
