/*
 * Declares typed handles to the views of the prompt feedback layout and three bound variables:
 * header info, the screen's activity and its view model. The static inflate and bind methods all
 * pass R.layout.activity_prompt_feedback to the base ViewDataBinding helpers, which return the
 * concrete subclass that implements the abstract setters. The view fields are final and filled
 * once by the constructor. Each getter returns the value last stored by its matching setter, or
 * null before that setter runs.
 */
package com.dortevex.green_lantern.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.ScrollConflictEditText;
import com.dortevex.green_lantern.PromptFeedbackActivity;
import com.dortevex.green_lantern.R;
import com.dortevex.green_lantern.viewmodel.PromptFeedbackViewModel;

/**
 * feedback页面binding
 */
public abstract class ActivityPromptFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContact;

  @NonNull
  public final ConstraintLayout clDescriptionInput;

  @NonNull
  public final ConstraintLayout clLogUpload;

  @NonNull
  public final ConstraintLayout clMediaUpload;

  /**
   * This holds the binding of the included header layout rather than a View. The subclass pushes
   * header info into it and rebinds it along with this binding.
   */
  @NonNull
  public final CommonHeaderLayoutBinding commonHeaderLayout;

  @NonNull
  public final ScrollConflictEditText etDescription;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivEditContact;

  @NonNull
  public final RecyclerView rvMediaUpload;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLogUpload;

  @NonNull
  public final TextView tvMedia;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final CheckBox uploadCheckbox;

  /**
   * The subclass setters store bound variables in these protected fields. The getters below only
   * read them back, with no copy and no observation.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  @Bindable
  protected PromptFeedbackActivity mActivity;

  @Bindable
  protected PromptFeedbackViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track for change callbacks.
   * The subclass passes the count it uses, and the view arguments arrive in the same order as the
   * fields.
   */
  protected ActivityPromptFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContact, ConstraintLayout clDescriptionInput, ConstraintLayout clLogUpload,
      ConstraintLayout clMediaUpload, CommonHeaderLayoutBinding commonHeaderLayout,
      ScrollConflictEditText etDescription, ImageView ivContact, ImageView ivEditContact,
      RecyclerView rvMediaUpload, NestedScrollView scrollView, TextView tvContact,
      TextView tvDescription, TextView tvLogUpload, TextView tvMedia, TextView tvSubmit,
      CheckBox uploadCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContact = clContact;
    this.clDescriptionInput = clDescriptionInput;
    this.clLogUpload = clLogUpload;
    this.clMediaUpload = clMediaUpload;
    this.commonHeaderLayout = commonHeaderLayout;
    this.etDescription = etDescription;
    this.ivContact = ivContact;
    this.ivEditContact = ivEditContact;
    this.rvMediaUpload = rvMediaUpload;
    this.scrollView = scrollView;
    this.tvContact = tvContact;
    this.tvDescription = tvDescription;
    this.tvLogUpload = tvLogUpload;
    this.tvMedia = tvMedia;
    this.tvSubmit = tvSubmit;
    this.uploadCheckbox = uploadCheckbox;
  }

  /**
   * An implementation is expected to store the value in mHeaderInfo and schedule a rebind so the
   * header view is refreshed.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  /**
   * The stored activity is what click handling in the subclass calls into.
   */
  public abstract void setActivity(@Nullable PromptFeedbackActivity activity);

  @Nullable
  public PromptFeedbackActivity getActivity() {
    return mActivity;
  }

  /**
   * Setting a new view model should make the subclass re-read the observables it exposes and
   * follow their later changes.
   */
  public abstract void setViewModel(@Nullable PromptFeedbackViewModel viewModel);

  @Nullable
  public PromptFeedbackViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default binding component and no parent, by way of the component overload.
   */
  @NonNull
  public static ActivityPromptFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters. The view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityPromptFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPromptFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the feedback layout and wraps its root in the binding class
    // registered for that layout id.
    return ViewDataBinding.<ActivityPromptFeedbackBinding>inflateInternal(inflater, R.layout.activity_prompt_feedback, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPromptFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot set to false, the inflated view has no parent layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<ActivityPromptFeedbackBinding>inflateInternal(inflater, R.layout.activity_prompt_feedback, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, with no new inflation.
   */
  public static ActivityPromptFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPromptFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_prompt_feedback. For any other layout
    // the base bind would not yield this type.
    return (ActivityPromptFeedbackBinding)bind(component, view, R.layout.activity_prompt_feedback);
  }
}
