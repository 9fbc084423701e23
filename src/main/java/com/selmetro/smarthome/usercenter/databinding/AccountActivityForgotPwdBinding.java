/*
 * Declares the typed binding for the forgot-password layout. It exposes the email input, its close
 * icon and error text, the scroll container, the submit button, and the included header binding.
 * It also keeps a bindable HeaderInfo and ForgotPwdViewModel, whose setters a subclass implements.
 * The static inflate and bind overloads all resolve to ViewDataBinding with the
 * account_activity_forgot_pwd layout id, using the default component when none is given.
 */
package com.selmetro.smarthome.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnolor.erroredit.ErrorEditText;
import com.selmetro.smarthome.usercenter.R;
import com.dortevex.renvevik.account.password.forgot.viewmodel.ForgotPwdViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;

/**
 * The getters read the protected fields, so the subclass setters must assign mHeaderInfo and
 * mViewModel.
 */
public abstract class AccountActivityForgotPwdBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final TitleScrollView editScrollview;

  @NonNull
  public final ImageView emailClose;

  @NonNull
  public final TextView emailErrorTv;

  @NonNull
  public final ErrorEditText emailEt;

  /**
   * headerLayout is a nested binding for the included header, not a View. Use
   * headerLayout.getRoot() to reach its view.
   */
  @NonNull
  public final CommonHeaderLayoutBinding headerLayout;

  @NonNull
  public final Button submitBtn;

  @Bindable
  protected HeaderInfo mHeaderInfo;

  @Bindable
  protected ForgotPwdViewModel mViewModel;

  /**
   * All views arrive already located. The subclass decides the slot each one comes from.
   */
  protected AccountActivityForgotPwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout editLayout, TitleScrollView editScrollview,
      ImageView emailClose, TextView emailErrorTv, ErrorEditText emailEt,
      CommonHeaderLayoutBinding headerLayout, Button submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editLayout = editLayout;
    this.editScrollview = editScrollview;
    this.emailClose = emailClose;
    this.emailErrorTv = emailErrorTv;
    this.emailEt = emailEt;
    this.headerLayout = headerLayout;
    this.submitBtn = submitBtn;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  public abstract void setViewModel(@Nullable ForgotPwdViewModel viewModel);

  @Nullable
  public ForgotPwdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccountActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater, and the result is typed as this binding.
    return ViewDataBinding.<AccountActivityForgotPwdBinding>inflateInternal(inflater, R.layout.account_activity_forgot_pwd, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AccountActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<AccountActivityForgotPwdBinding>inflateInternal(inflater, R.layout.account_activity_forgot_pwd, null, false, component);
  }

  public static AccountActivityForgotPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountActivityForgotPwdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from this layout, or the cast does not hold.
    return (AccountActivityForgotPwdBinding)bind(component, view, R.layout.account_activity_forgot_pwd);
  }
}
