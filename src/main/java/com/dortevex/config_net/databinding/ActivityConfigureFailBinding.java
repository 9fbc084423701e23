/*
 * Declares the typed view holder for the configure-fail layout. Final fields expose its views and
 * the included header binding. Three bindable variables feed its expressions: the click proxy, the
 * header info and the view model held in mMViewModel. Static inflate and bind create or attach an
 * instance through ViewDataBinding. The abstract setters are left to a subclass that stores the
 * value and schedules a rebind, while the getters only read the stored fields.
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
import com.dortevex.configure.ui.activity.ConfigureFailActivity;
import com.dortevex.configure.ui.viewModel.ConfigureFailViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonNewHeaderLayoutBinding;
import com.dortevex.old_configure.widget.UnderLineTextView;

public abstract class ActivityConfigureFailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRetry;

  /**
   * Binding of the included header layout; its views are reached through this object.
   */
  @NonNull
  public final CommonNewHeaderLayoutBinding headerLayout;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final UnderLineTextView tvContactCustomerService;

  @NonNull
  public final TextView tvFailDescribe;

  @NonNull
  public final TextView tvFailTitle;

  @NonNull
  public final TextView tvOtherWay;

  @NonNull
  public final TextView tvTryAnotherWay;

  /**
   * Null is allowed, and the field holds whatever proxy was last passed to setClick.
   */
  @Bindable
  protected ConfigureFailActivity.ClickProxy mClick;

  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * Because the field is named mMViewModel, its setter and getter are setMViewModel and
   * getMViewModel.
   */
  @Bindable
  protected ConfigureFailViewModel mMViewModel;

  /**
   * Receives views already located in the inflated tree and passes _localFieldCount, the number of
   * observable sources tracked, on to the base class.
   */
  protected ActivityConfigureFailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRetry, CommonNewHeaderLayoutBinding headerLayout,
      ImageView ivStatus, UnderLineTextView tvContactCustomerService, TextView tvFailDescribe,
      TextView tvFailTitle, TextView tvOtherWay, TextView tvTryAnotherWay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.headerLayout = headerLayout;
    this.ivStatus = ivStatus;
    this.tvContactCustomerService = tvContactCustomerService;
    this.tvFailDescribe = tvFailDescribe;
    this.tvFailTitle = tvFailTitle;
    this.tvOtherWay = tvOtherWay;
    this.tvTryAnotherWay = tvTryAnotherWay;
  }

  public abstract void setClick(@Nullable ConfigureFailActivity.ClickProxy click);

  @Nullable
  public ConfigureFailActivity.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  /**
   * Implemented by the subclass to store the view model, mark it dirty and request a rebind; null
   * is accepted.
   */
  public abstract void setMViewModel(@Nullable ConfigureFailViewModel mViewModel);

  @Nullable
  public ConfigureFailViewModel getMViewModel() {
    return mMViewModel;
  }

  /**
   * Inflates activity_configure_fail with the default component; when attachToRoot is false, root
   * only supplies layout params for the new root.
   */
  @NonNull
  public static ActivityConfigureFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is detached.
   */
  @NonNull
  public static ActivityConfigureFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout by id and returns the binding registered for that layout,
   * typed by the caller.
   */
  @NonNull
  @Deprecated
  public static ActivityConfigureFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_configure_fail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityConfigureFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_configure_fail, null, false, component);
  }

  /**
   * Attaches to a view tree that was already inflated from activity_configure_fail, using the
   * default component.
   */
  public static ActivityConfigureFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfigureFailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_configure_fail.
    return (ActivityConfigureFailBinding)bind(component, view, R.layout.activity_configure_fail);
  }
}
