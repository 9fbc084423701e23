/*
 * Holds typed references to the views of the dialog_nps_amazon_review layout. Together these views
 * make up the close and commit buttons, the device icon and text, the score row, the review box
 * with its tip labels, and the agreement checkbox with its label. The layout declares no
 * variables, so the class works purely as a view holder, and callers attach listeners and text
 * themselves. The inflate and bind overloads pass this layout id to the data binding library, and
 * the short overloads use the default component.
 */
package com.solnetec.novice_guidance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnetec.novice_guidance.R;
import com.solnetec.novice_guidance.amazon_nps_review.widget.ScoreGroupView;

/**
 * Typed handle for the dialog_nps_amazon_review layout: the score row, the review box and the commit button.
 */
public abstract class DialogNpsAmazonReviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnNpsAmazonClose;

  /**
   * The commit button. This binding attaches no click handler, so the code that inflates the
   * dialog must set one.
   */
  @NonNull
  public final Button btnNpsScoreCommit;

  @NonNull
  public final CheckBox checkboxNpsScoreAgree;

  /**
   * Free-text review input. The tip and length-tip TextViews below are separate views that callers
   * update themselves.
   */
  @NonNull
  public final EditText edtNpsScoreReview;

  @NonNull
  public final ImageView imgNpsAmazonDeviceIcon;

  @NonNull
  public final TextView txtNpsAmazonCheckboxDesc;

  @NonNull
  public final TextView txtNpsAmazonDeviceDesc;

  @NonNull
  public final TextView txtNpsScoreReviewLengthTips;

  @NonNull
  public final TextView txtNpsScoreReviewTips;

  /**
   * Typed as ScoreGroupView, so its own methods can be called without a cast.
   */
  @NonNull
  public final ScoreGroupView viewgroupNpsScores;

  /**
   * The parameters follow the field names in alphabetical order. A subclass must pass its mapped
   * views in exactly this order, because several share a type and swapping them would still
   * compile.
   */
  protected DialogNpsAmazonReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnNpsAmazonClose, Button btnNpsScoreCommit, CheckBox checkboxNpsScoreAgree, EditText edtNpsScoreReview, ImageView imgNpsAmazonDeviceIcon, TextView txtNpsAmazonCheckboxDesc, TextView txtNpsAmazonDeviceDesc, TextView txtNpsScoreReviewLengthTips, TextView txtNpsScoreReviewTips, ScoreGroupView viewgroupNpsScores) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNpsAmazonClose = btnNpsAmazonClose;
    this.btnNpsScoreCommit = btnNpsScoreCommit;
    this.checkboxNpsScoreAgree = checkboxNpsScoreAgree;
    this.edtNpsScoreReview = edtNpsScoreReview;
    this.imgNpsAmazonDeviceIcon = imgNpsAmazonDeviceIcon;
    this.txtNpsAmazonCheckboxDesc = txtNpsAmazonCheckboxDesc;
    this.txtNpsAmazonDeviceDesc = txtNpsAmazonDeviceDesc;
    this.txtNpsScoreReviewLengthTips = txtNpsScoreReviewLengthTips;
    this.txtNpsScoreReviewTips = txtNpsScoreReviewTips;
    this.viewgroupNpsScores = viewgroupNpsScores;
  }

  @NonNull
  public static DialogNpsAmazonReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNpsAmazonReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNpsAmazonReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding the library creates. attachToRoot decides
    // whether the inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_nps_amazon_review, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogNpsAmazonReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_nps_amazon_review, null, false, component);
  }

  public static DialogNpsAmazonReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNpsAmazonReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from dialog_nps_amazon_review, since the result is cast to
    // this type.
    return (DialogNpsAmazonReviewBinding)bind(component, view, R.layout.dialog_nps_amazon_review);
  }
}
