/*
 * Abstract data-binding class for gv_feedback_image, exposing three ImageViews, a RelativeLayout
 * and a TextView, plus one bindable flag, isShowAdd. Inflation and binding go through
 * ViewDataBinding helpers tied to the layout id. Overloads without a component pass the default
 * one on. The getter returns the stored flag, and the setter is left abstract for the concrete
 * binding.
 */
package com.dortevex.renvevik.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.commonmodule.R;

public abstract class GvFeedbackImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final TextView tvSelectTip;

  /**
   * Boxed Boolean, so it can be null as well as true or false; it stays null until something
   * assigns it.
   */
  @Bindable
  protected Boolean mIsShowAdd;

  protected GvFeedbackImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView ivAdd, ImageView ivDel, RelativeLayout rlAdd,
      TextView tvSelectTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ivAdd = ivAdd;
    this.ivDel = ivDel;
    this.rlAdd = rlAdd;
    this.tvSelectTip = tvSelectTip;
  }

  @Nullable
  public Boolean getIsShowAdd() {
    return mIsShowAdd;
  }

  /**
   * Abstract, so the concrete binding decides how the new value is stored and applied to the
   * views.
   */
  public abstract void setIsShowAdd(@Nullable Boolean isShowAdd);

  @NonNull
  public static GvFeedbackImageBinding inflate(@NonNull LayoutInflater inflater) {
    // The non-deprecated overloads use DataBindingUtil.getDefaultComponent() as the component. The deprecated ones
    // take it from the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GvFeedbackImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the inflated root comes back detached within the binding.
    return ViewDataBinding.<GvFeedbackImageBinding>inflateInternal(inflater, R.layout.gv_feedback_image, null, false, component);
  }

  @NonNull
  public static GvFeedbackImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GvFeedbackImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged with this layout's id.
    return ViewDataBinding.<GvFeedbackImageBinding>inflateInternal(inflater, R.layout.gv_feedback_image, root, attachToRoot, component);
  }

  public static GvFeedbackImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GvFeedbackImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding produced for R.layout.gv_feedback_image being a
    // GvFeedbackImageBinding.
    return (GvFeedbackImageBinding)bind(component, view, R.layout.gv_feedback_image);
  }
}
