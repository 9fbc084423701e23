/*
 * Gives callers typed access to the cancel and commit buttons of the
 * dialog_nps_go_to_amazon_review layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. bind hands an already inflated view to
 * ViewDataBinding's bind for the same layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass finds the two buttons in the view tree and
 * hands them to the protected constructor.
 */
package com.solnetec.novice_guidance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnetec.novice_guidance.R;

/**
 * Typed handle for the dialog_nps_go_to_amazon_review layout: its two buttons.
 */
public abstract class DialogNpsGoToAmazonReviewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNpsGotoAmazonCancel;

  @NonNull
  public final Button btnNpsGotoAmazonCommit;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks.
   */
  protected DialogNpsGoToAmazonReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnNpsGotoAmazonCancel, Button btnNpsGotoAmazonCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNpsGotoAmazonCancel = btnNpsGotoAmazonCancel;
    this.btnNpsGotoAmazonCommit = btnNpsGotoAmazonCommit;
  }

  @NonNull
  public static DialogNpsGoToAmazonReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNpsGoToAmazonReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNpsGoToAmazonReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_nps_go_to_amazon_review, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogNpsGoToAmazonReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_nps_go_to_amazon_review, null, false, component);
  }

  public static DialogNpsGoToAmazonReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNpsGoToAmazonReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (DialogNpsGoToAmazonReviewBinding)bind(component, view, R.layout.dialog_nps_go_to_amazon_review);
  }
}
