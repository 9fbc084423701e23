/*
 * Base binding for a form layout inside a TitleScrollView. It holds an email EditText, hint and
 * message texts, a submit Button, a separator, a content LinearLayout and an included header
 * binding. It holds two bindable values, a view model and header info, which subclasses set
 * through the two abstract setters. The constructor only stores the view handles passed in.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.account.password.forgot.viewmodel.ForgotPwdViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.TitleScrollView;

public abstract class AccountActivityForgotPwdBinding extends ViewDataBinding {
  /**
   * These bindable values are written by subclass setters, and this class itself never reads them.
   */
  @Bindable
  protected ForgotPwdViewModel mViewModel;

  @Bindable
  protected HeaderInfo mHeaderInfo;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TitleScrollView scrollView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final RelativeLayout userInputLayout;

  @NonNull
  public final TextView messageText;

  /**
   * This is an included layout's binding rather than a View, so header info reaches it through
   * that binding's own setHeaderInfo.
   */
  @NonNull
  public final CommonHeaderLayoutBinding headerLayout;

  @NonNull
  public final Button submitButton;

  /**
   * Each argument goes straight into its matching final field, and nothing is checked for null.
   */
  protected AccountActivityForgotPwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLayout, TitleScrollView scrollView,
      View separatorView, EditText emailInput, TextView hintText,
      RelativeLayout userInputLayout, TextView messageText,
      CommonHeaderLayoutBinding headerLayout, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.separatorView = separatorView;
    this.emailInput = emailInput;
    this.hintText = hintText;
    this.userInputLayout = userInputLayout;
    this.messageText = messageText;
    this.headerLayout = headerLayout;
    this.submitButton = submitButton;
  }

  public abstract void setViewModel(@Nullable ForgotPwdViewModel viewModel);

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);
}
