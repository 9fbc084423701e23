/*
 * Declares the typed binding for the activity_feedback_china layout. It exposes only the header
 * layout and the back icon, and it declares no bindable variables. Static inflate and bind
 * overloads create or attach an instance. Each one passes this layout's resource id to
 * inflateInternal or ViewDataBinding.bind, and uses DataBindingUtil's default component when the
 * caller supplies none.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

public abstract class ActivityFeedbackChinaBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout commonHeaderLayout;

  @NonNull
  public final ImageView ivBack;

  /**
   * Keeps the two views found by the subclass. The subclass passes 0 as the field count, so no
   * observable fields are tracked.
   */
  protected ActivityFeedbackChinaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout commonHeaderLayout, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHeaderLayout = commonHeaderLayout;
    this.ivBack = ivBack;
  }

  @NonNull
  public static ActivityFeedbackChinaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component, the same as the one-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityFeedbackChinaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackChinaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call, which returns the binding built for the newly
    // inflated tree.
    return ViewDataBinding.<ActivityFeedbackChinaBinding>inflateInternal(inflater, R.layout.activity_feedback_china, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackChinaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackChinaBinding>inflateInternal(inflater, R.layout.activity_feedback_china, null, false, component);
  }

  public static ActivityFeedbackChinaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackChinaBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding returned for this layout id to this type.
    return (ActivityFeedbackChinaBinding)bind(component, view, R.layout.activity_feedback_china);
  }
}
