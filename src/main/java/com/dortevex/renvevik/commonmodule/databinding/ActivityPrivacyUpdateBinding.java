/*
 * Describes the views of the activity_privacy_update layout as final fields, along with a bindable
 * click listener whose setter is left to a subclass. The static inflate and bind methods fill in
 * DataBindingUtil's default component and pass through to the deprecated overloads. Those
 * overloads hand R.layout.activity_privacy_update to ViewDataBinding, so the object returned is
 * the concrete binding for that layout. Callers get an instance from these factories and then call
 * setClick; ActivityPrivacyUpdateBindingImpl stores the listener and attaches it on the next
 * binding pass.
 */
package com.dortevex.renvevik.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.R;

public abstract class ActivityPrivacyUpdateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Holds the last listener passed to setClick; getClick returns it at once, even before a pending
   * binding pass has applied it to the views.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Receives views that the subclass has already located; _localFieldCount is forwarded unchanged
   * to ViewDataBinding.
   */
  protected ActivityPrivacyUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAgree, Guideline guideline, Guideline guideline2, Guideline guideline3,
      ScrollView scrollView, TextView tvContent, TextView tvDisagree, TextView tvTitle,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvDisagree = tvDisagree;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * Implementations store the listener and schedule a rebind; null is accepted and is what the
   * views then receive as their click listener.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only supplies
   * layout parameters and the view is not added to it.
   */
  @NonNull
  public static ActivityPrivacyUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrivacyUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPrivacyUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivacyUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the result to this layout; component may be null.
    return ViewDataBinding.<ActivityPrivacyUpdateBinding>inflateInternal(inflater, R.layout.activity_privacy_update, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPrivacyUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and is
    // not attached to one.
    return ViewDataBinding.<ActivityPrivacyUpdateBinding>inflateInternal(inflater, R.layout.activity_privacy_update, null, false, component);
  }

  @Deprecated
  public static ActivityPrivacyUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_privacy_update inflation.
    return (ActivityPrivacyUpdateBinding)bind(component, view, R.layout.activity_privacy_update);
  }
}
