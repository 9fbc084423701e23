/*
 * Exposes three views of the activity_test_error layout as final fields: the header
 * RelativeLayout, the back ImageView and the content TextView. The static inflate and bind
 * factories pass the layout id to the data binding library, which builds the concrete subclass and
 * hands the three views to the protected constructor. This class declares no bindable variables,
 * so after inflation callers work with the views directly.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

public abstract class ActivityTestErrorBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout commonHeaderLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvContent;

  /**
   * The views arrive in header, back, content order and are stored unchanged; the other two
   * arguments go to ViewDataBinding.
   */
  protected ActivityTestErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout commonHeaderLayout, ImageView ivBack, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHeaderLayout = commonHeaderLayout;
    this.ivBack = ivBack;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ActivityTestErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, then inflates activity_test_error into root, honouring
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestErrorBinding>inflateInternal(inflater, R.layout.activity_test_error, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root comes back detached and without parent layout params.
   */
  @NonNull
  public static ActivityTestErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTestErrorBinding>inflateInternal(inflater, R.layout.activity_test_error, null, false, component);
  }

  public static ActivityTestErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id; the cast holds only when view is the root of
    // activity_test_error.
    return (ActivityTestErrorBinding)bind(component, view, R.layout.activity_test_error);
  }
}
