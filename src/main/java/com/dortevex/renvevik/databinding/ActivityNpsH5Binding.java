/*
 * Declares a typed holder for the activity_nps_h5 layout: final fields for a guide view, a
 * progress bar, a web view, a RelativeLayout container, and the nested header binding, plus one
 * bindable HeaderInfo value whose setter a subclass supplies. Each static factory ends in
 * inflateInternal or the base bind call with the same layout resource. The shorter overloads only
 * supply the default binding component and, for inflate, no parent.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

/**
 * Binding for the {@code activity_nps_h5} layout, exposing its {@code guideView}, the included
 * {@code headerLayout}, {@code progressBar}, {@code webContentLlyt} and {@code webview}.
 * 
 * Variables:
 *   - Variable {@code headerInfo} is passed on to {@link CommonHeaderLayoutBinding#setHeaderInfo} of the
 * included {@code headerLayout}.
 */
public abstract class ActivityNpsH5Binding extends ViewDataBinding {
  // variables
    @Bindable
    protected HeaderInfo mHeaderInfo;

  /**
   * Typed only as View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View guideView;

  /**
   * Nested header binding; the subclass forwards headerInfo, the lifecycle owner and invalidation
   * to it.
   */
  @NonNull
  public final CommonHeaderLayoutBinding headerLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The shown subclass passes the layout's root view, bindings slot 0, here.
   */
  @NonNull
  public final RelativeLayout webContentLlyt;

  /**
   * Exposed for callers to configure and load; nothing in the binding pass touches it.
   */
  @NonNull
  public final WebView webview;

  // getters and setters for every variables
  @Nullable
  public HeaderInfo getHeaderInfo() {
    // Null until setHeaderInfo is first called.
    return mHeaderInfo;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  /**
   * Arguments are assigned to the final fields in order; the subclass must pass each view in its
   * matching parameter position.
   */
  protected ActivityNpsH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
        View guideView, CommonHeaderLayoutBinding headerLayout, ProgressBar progressBar,
        RelativeLayout webContentLlyt, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideView = guideView;
    this.headerLayout = headerLayout;
    this.progressBar = progressBar;
    this.webContentLlyt = webContentLlyt;
    this.webview = webview;
  }

  //--------------------------------------------------------------
  //  methods
  //--------------------------------------------------------------
  @NonNull
  public static ActivityNpsH5Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNpsH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNpsH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned view is not added
    // to it.
    return ViewDataBinding.<ActivityNpsH5Binding>inflateInternal(inflater, R.layout.activity_nps_h5, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNpsH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the returned root view is detached and carries no parent layout params.
    return ViewDataBinding.<ActivityNpsH5Binding>inflateInternal(inflater, R.layout.activity_nps_h5, null, false, component);
  }

  public static ActivityNpsH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNpsH5Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (ActivityNpsH5Binding)bind(component, view, R.layout.activity_nps_h5);
  }
}
