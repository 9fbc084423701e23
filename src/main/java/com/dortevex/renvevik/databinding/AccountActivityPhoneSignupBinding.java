/*
 * Declares the typed view handles and the two bindable variables for a phone sign-up layout. A
 * concrete subclass supplies setHeaderInfo and setViewModel, stores the variables, and writes them
 * to the views.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.account.signup.viewmodel.PhoneSignUpViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public abstract class AccountActivityPhoneSignupBinding extends ViewDataBinding {
  @NonNull
  public final EditText phoneEdit;
  @NonNull
  public final CommonHeaderLayoutBinding headerLayout;
  @NonNull
  public final EditText passwordEdit;
  @NonNull
  public final ToggleButton passwordToggle;
  /**
   * Set through the abstract setters; subclasses read these fields when binding.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;
  @Bindable
  protected PhoneSignUpViewModel mViewModel;

  /**
   * The views arrive already inflated and are kept as final handles for callers.
   */
  protected AccountActivityPhoneSignupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText phoneEdit, CommonHeaderLayoutBinding headerLayout,
      EditText passwordEdit, Button phoneSignupBtn, TextView phoneSignupTv,
      ToggleButton passwordToggle) {
    // _localFieldCount is how many observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneEdit = phoneEdit;
    this.headerLayout = headerLayout;
    this.passwordEdit = passwordEdit;
    this.passwordToggle = passwordToggle;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  public abstract void setViewModel(@Nullable PhoneSignUpViewModel viewModel);
}
