/*
 * Declares the typed binding for the account_activity_phone_signup layout. It exposes fourteen
 * views from that layout as final, non-null fields, among them the included header's binding, and
 * two bindable variables, headerInfo and viewModel. The constructor takes every view in a fixed
 * order and assigns each to its field once. Both setters are abstract, so a concrete subclass
 * decides how the values reach the views, while the getters return what was stored. Each static
 * inflate and bind overload ends in a ViewDataBinding call with this layout's id, and the
 * overloads without a component use DataBindingUtil's default one.
 */
package com.selmetro.smarthome.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnolor.countdown.CountdownButton;
import com.galnolor.erroredit.ErrorEditText;
import com.galnolor.erroredit.PhoneNoErrorEditText;
import com.selmetro.smarthome.usercenter.R;
import com.dortevex.renvevik.account.signup.viewmodel.PhoneSignUpViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public abstract class AccountActivityPhoneSignupBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbPrivacy;

  @NonNull
  public final CountdownButton countdown;

  @NonNull
  public final CommonHeaderLayoutBinding headerLayout;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView phoneClose;

  @NonNull
  public final TextView phoneErrorTv;

  @NonNull
  public final PhoneNoErrorEditText phoneEt;

  @NonNull
  public final TextView pwdErrorTv;

  @NonNull
  public final ErrorEditText pwdEt;

  @NonNull
  public final TextView signupTipsTv;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView verifyErrorTv;

  @NonNull
  public final ErrorEditText verifyEt;

  @NonNull
  public final ToggleButton visibleView;

  @Bindable
  protected HeaderInfo mHeaderInfo;

  @Bindable
  protected PhoneSignUpViewModel mViewModel;

  protected AccountActivityPhoneSignupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbPrivacy, CountdownButton countdown,
      CommonHeaderLayoutBinding headerLayout, ImageView imageLogo, ImageView phoneClose,
      TextView phoneErrorTv, PhoneNoErrorEditText phoneEt, TextView pwdErrorTv, ErrorEditText pwdEt,
      TextView signupTipsTv, Button submitBtn, TextView verifyErrorTv, ErrorEditText verifyEt,
      ToggleButton visibleView) {
    // The super call must run first; after it, each argument is copied into the field of the same
    // name, so the argument order defines which view becomes which field.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPrivacy = cbPrivacy;
    this.countdown = countdown;
    this.headerLayout = headerLayout;
    this.imageLogo = imageLogo;
    this.phoneClose = phoneClose;
    this.phoneErrorTv = phoneErrorTv;
    this.phoneEt = phoneEt;
    this.pwdErrorTv = pwdErrorTv;
    this.pwdEt = pwdEt;
    this.signupTipsTv = signupTipsTv;
    this.submitBtn = submitBtn;
    this.verifyErrorTv = verifyErrorTv;
    this.verifyEt = verifyEt;
    this.visibleView = visibleView;
  }

  /**
   * This is abstract, so the subclass decides how a new header value is stored and pushed to the
   * header binding.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  /**
   * This is abstract like setHeaderInfo, so the subclass decides how the view model is stored and
   * applied.
   */
  public abstract void setViewModel(@Nullable PhoneSignUpViewModel viewModel);

  @Nullable
  public PhoneSignUpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccountActivityPhoneSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountActivityPhoneSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivityPhoneSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot pass straight through with this layout's id, so the caller decides
    // whether the new view joins root.
    return ViewDataBinding.<AccountActivityPhoneSignupBinding>inflateInternal(inflater, R.layout.account_activity_phone_signup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AccountActivityPhoneSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the view comes back unattached.
    return ViewDataBinding.<AccountActivityPhoneSignupBinding>inflateInternal(inflater, R.layout.account_activity_phone_signup, null, false, component);
  }

  public static AccountActivityPhoneSignupBinding bind(@NonNull View view) {
    // This uses the default component when the caller supplies none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountActivityPhoneSignupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic result of ViewDataBinding.bind is cast to this type, with this layout's id
    // telling it which binding to build for the view.
    return (AccountActivityPhoneSignupBinding)bind(component, view, R.layout.account_activity_phone_signup);
  }
}
