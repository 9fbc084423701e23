/*
 * Declares the typed view handles and bindable variables for the scan FAQ screen and leaves the
 * variable setters abstract for the implementing subclass. The subclass resolves every view and
 * included binding and hands them to the protected constructor, which stores them in final fields.
 * The static inflate and bind overloads all go through ViewDataBinding with the
 * activity_configure_scan_faq layout id. The overloads without a component argument fill in
 * DataBindingUtil's default component. The variables are a HeaderInfo, a click proxy and a view
 * model, and each getter returns the last value a setter stored, which may be null.
 */
package com.dortevex.config_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.config_net.R;
import com.dortevex.configure.ui.activity.ConfigureScanFAQActivity;
import com.dortevex.configure.ui.viewModel.ConfigureScanFAQViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonNewHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.databinding.LoadingProgressBinding;

public abstract class ActivityConfigureScanFaqBinding extends ViewDataBinding {
  /**
   * This is a nested binding for an included layout rather than a plain view, so its own views are
   * reached through it.
   */
  @NonNull
  public final CommonNewHeaderLayoutBinding headerLayout;

  @NonNull
  public final ImageView ivDislike;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LoadingProgressBinding loading;

  @NonNull
  public final View promptIcon;

  @NonNull
  public final TextView promptTv;

  @NonNull
  public final Button retryBtn;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvHelpful;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvUnresolved;

  @Bindable
  protected HeaderInfo mHeaderInfo;

  @Bindable
  protected ConfigureScanFAQActivity.ClickProxy mClick;

  @Bindable
  protected ConfigureScanFAQViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass tracks; the views arrive already
   * resolved from the layout.
   */
  protected ActivityConfigureScanFaqBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonNewHeaderLayoutBinding headerLayout, ImageView ivDislike,
      ImageView ivLike, LoadingProgressBinding loading, View promptIcon, TextView promptTv,
      Button retryBtn, TextView tvAnswer, TextView tvHelpful, TextView tvQuestion, TextView tvUnresolved) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.ivDislike = ivDislike;
    this.ivLike = ivLike;
    this.loading = loading;
    this.promptIcon = promptIcon;
    this.promptTv = promptTv;
    this.retryBtn = retryBtn;
    this.tvAnswer = tvAnswer;
    this.tvHelpful = tvHelpful;
    this.tvQuestion = tvQuestion;
    this.tvUnresolved = tvUnresolved;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind; it does not update
   * views right away.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  public abstract void setClick(@Nullable ConfigureScanFAQActivity.ClickProxy click);

  @Nullable
  public ConfigureScanFAQActivity.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable ConfigureScanFAQViewModel viewModel);

  @Nullable
  public ConfigureScanFAQViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityConfigureScanFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfigureScanFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot true the
    // inflated view is added to root, as with LayoutInflater.
    return ViewDataBinding.<ActivityConfigureScanFaqBinding>inflateInternal(inflater, R.layout.activity_configure_scan_faq, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfigureScanFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfigureScanFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityConfigureScanFaqBinding>inflateInternal(inflater, R.layout.activity_configure_scan_faq, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the binding is built over the existing views
   * instead of inflating new ones.
   */
  public static ActivityConfigureScanFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfigureScanFaqBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConfigureScanFaqBinding)bind(component, view, R.layout.activity_configure_scan_faq);
  }
}
