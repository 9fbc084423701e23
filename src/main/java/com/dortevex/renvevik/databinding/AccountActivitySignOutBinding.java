/*
 * Holds the five text views of the sign-out account screen's layout and its two variables, a
 * HeaderInfo and a SignOutViewModel. Callers get an instance from an inflate overload or from bind
 * on an existing view. The short overloads pass DataBindingUtil's default component to the
 * deprecated ones, which inflate or bind account_activity_sign_out. The setters are abstract and a
 * subclass implements them, so the layout's expressions read the variables through that subclass.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.account.signout.viewmodel.SignOutViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;

public abstract class AccountActivitySignOutBinding extends ViewDataBinding {
  @NonNull
  public final TextView changePassword;

  @NonNull
  public final TextView deleteAccount;

  @NonNull
  public final TextView displayNameText;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView receiveNews;

  /**
   * Null until a header is set; getHeaderInfo returns it as it stands.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  @Bindable
  protected SignOutViewModel mViewModel;

  /**
   * The views arrive already cast. Each field is final and assigned once here, so one binding
   * stays tied to the same views.
   */
  protected AccountActivitySignOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changePassword, TextView deleteAccount, TextView displayNameText, TextView nickNameText,
      TextView receiveNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePassword = changePassword;
    this.deleteAccount = deleteAccount;
    this.displayNameText = displayNameText;
    this.nickNameText = nickNameText;
    this.receiveNews = receiveNews;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  public abstract void setViewModel(@Nullable SignOutViewModel viewModel);

  @Nullable
  public SignOutViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the layout is added to root; with root null it is inflated without a
   * parent.
   */
  @NonNull
  public static AccountActivitySignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and attachToRoot false, so the layout comes back detached and the caller must
   * add it.
   */
  @NonNull
  public static AccountActivitySignOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountActivitySignOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountActivitySignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.account_activity_sign_out, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AccountActivitySignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.account_activity_sign_out, null, false, component);
  }

  /**
   * Works only on a view inflated from account_activity_sign_out, because the result is cast to
   * this type.
   */
  @Deprecated
  public static AccountActivitySignOutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccountActivitySignOutBinding) bind(component, view, R.layout.account_activity_sign_out);
  }
}
