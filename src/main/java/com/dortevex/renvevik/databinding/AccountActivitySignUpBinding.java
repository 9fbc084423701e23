/*
 * Declares the base binding type for the sign-up screen: public handles to each view and to the
 * included header, plus the two bindable variables that a concrete subclass stores and applies. It
 * holds no binding logic of its own. A subclass passes the mapped views up through the constructor
 * and implements both setters.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.account.signup.viewmodel.SignUpViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;

/**
 * Abstract, so a subclass supplies the binding pass and the setters while callers hold this type
 * and set headerInfo and viewModel through it.
 */
public abstract class AccountActivitySignUpBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementText;

  @NonNull
  public final EditText confirmInput;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView hintText;

  /**
   * The included header's own binding, not a view.
   */
  @NonNull
  public final CommonHeaderLayoutBinding headerLayout;

  @Bindable
  protected HeaderInfo mHeaderInfo;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TitleScrollView scrollView;

  @NonNull
  public final View separator;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ToggleButton termsToggle;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the view model for the subclass's binding pass; null until one is set.
   */
  @Bindable
  protected SignUpViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class and sets how many observable slots a subclass may
   * register. The parameter order differs from the field order, so a subclass must pass each view
   * in exactly this order.
   */
  protected AccountActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreementText, TextView footerText, LinearLayout formLayout,
      TitleScrollView scrollView, View divider, EditText confirmInput, TextView hintText,
      RelativeLayout contentLayout, TextView subtitleText, CommonHeaderLayoutBinding headerLayout,
      View separator, LinearLayout rootContainer, EditText passwordInput, EditText phoneInput,
      TextView titleText, Button submitButton, ToggleButton termsToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementText = agreementText;
    this.confirmInput = confirmInput;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.footerText = footerText;
    this.hintText = hintText;
    this.headerLayout = headerLayout;
    this.formLayout = formLayout;
    this.rootContainer = rootContainer;
    this.passwordInput = passwordInput;
    this.phoneInput = phoneInput;
    this.scrollView = scrollView;
    this.separator = separator;
    this.submitButton = submitButton;
    this.subtitleText = subtitleText;
    this.termsToggle = termsToggle;
    this.titleText = titleText;
  }

  /**
   * Each subclass supplies how the header info is stored and applied.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  public abstract void setViewModel(@Nullable SignUpViewModel viewModel);
}
