/*
 * Declares the binding type for the sign-up layout. The subclass constructor passes in the
 * checkboxes, the email and password inputs with their error texts, the visibility toggle, the
 * submit button and the included header binding. These are exposed as final fields. headerInfo and
 * viewModel are bindable slots: a subclass supplies their setters, and the getters return the
 * stored values. The static helpers fill in DataBindingUtil's default component when none is
 * given, then pass the sign-up layout id to the base class's inflate or bind.
 */
package com.selmetro.smarthome.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnolor.erroredit.ErrorEditText;
import com.selmetro.smarthome.usercenter.R;
import com.dortevex.renvevik.account.signup.viewmodel.SignUpViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;

public abstract class AccountActivitySignUpBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbPrivacy;

  @NonNull
  public final CheckBox cbSubscribe;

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
   * A nested binding for the included header rather than a view, so its own views are reached
   * through it.
   */
  @NonNull
  public final CommonHeaderLayoutBinding headerLayout;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final TextView pwdErrorTv;

  @NonNull
  public final ErrorEditText pwdEt;

  @NonNull
  public final TextView signupTipsTv;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final ToggleButton visibleView;

  /**
   * Holds the value last stored by the subclass's setHeaderInfo.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * Holds the value last stored by the subclass's setViewModel, which getViewModel returns.
   */
  @Bindable
  protected SignUpViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observed fields. Every other argument
   * is assigned to the field of the same name.
   */
  protected AccountActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbPrivacy, CheckBox cbSubscribe, LinearLayout editLayout,
      TitleScrollView editScrollview, ImageView emailClose, TextView emailErrorTv,
      ErrorEditText emailEt, CommonHeaderLayoutBinding headerLayout, ImageView imageLogo,
      TextView pwdErrorTv, ErrorEditText pwdEt, TextView signupTipsTv, Button submitBtn,
      ToggleButton visibleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPrivacy = cbPrivacy;
    this.cbSubscribe = cbSubscribe;
    this.editLayout = editLayout;
    this.editScrollview = editScrollview;
    this.emailClose = emailClose;
    this.emailErrorTv = emailErrorTv;
    this.emailEt = emailEt;
    this.headerLayout = headerLayout;
    this.imageLogo = imageLogo;
    this.pwdErrorTv = pwdErrorTv;
    this.pwdEt = pwdEt;
    this.signupTipsTv = signupTipsTv;
    this.submitBtn = submitBtn;
    this.visibleView = visibleView;
  }

  /**
   * Left to the subclass, which must keep mHeaderInfo so that getHeaderInfo returns it.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  /**
   * Left to the subclass, which must keep mViewModel so that getViewModel returns it.
   */
  public abstract void setViewModel(@Nullable SignUpViewModel viewModel);

  @Nullable
  public SignUpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccountActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountActivitySignUpBinding bind(@NonNull View view) {
    // Uses the default component to bind a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object and is passed to inflateInternal with the sign-up layout id.
    return inflateInternal(inflater, R.layout.account_activity_sign_up, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AccountActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root view itself.
    return inflateInternal(inflater, R.layout.account_activity_sign_up, null, false, component);
  }

  @Deprecated
  public static AccountActivitySignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view using the sign-up layout id and casts the result to this type.
    return (AccountActivitySignUpBinding) bind(component, view, R.layout.account_activity_sign_up);
  }
}
