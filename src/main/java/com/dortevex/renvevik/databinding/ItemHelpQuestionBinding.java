/*
 * Holds typed references to three views of item_help_question: a FrameLayout and two TextViews.
 * Each inflate and bind overload ends in inflateInternal or bind with R.layout.item_help_question,
 * and the overloads without a component pass DataBindingUtil.getDefaultComponent(), so that layout
 * id chooses the concrete subclass.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

public abstract class ItemHelpQuestionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flStateNotFill;

  @NonNull
  public final TextView tvStateFill;

  @NonNull
  public final TextView tvTime;

  /**
   * The views arrive in alphabetical field order, and tvStateFill and tvTime share a type, so
   * swapping them in a subclass would still compile.
   */
  protected ItemHelpQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flStateNotFill, TextView tvStateFill, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flStateNotFill = flStateNotFill;
    this.tvStateFill = tvStateFill;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemHelpQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component. With attachToRoot false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the returned binding's root is already in root's hierarchy.
   */
  @NonNull
  @Deprecated
  public static ItemHelpQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHelpQuestionBinding>inflateInternal(inflater, R.layout.item_help_question, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHelpQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component form, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHelpQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ItemHelpQuestionBinding>inflateInternal(inflater, R.layout.item_help_question, null, false, component);
  }

  /**
   * Requires a view inflated from item_help_question, because that layout id is what maps the view
   * to this class.
   */
  public static ItemHelpQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHelpQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHelpQuestionBinding)bind(component, view, R.layout.item_help_question);
  }
}
