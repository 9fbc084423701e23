/*
 * Declares the typed binding for the account_activity_new_sign_up layout. It exposes the included
 * header's binding and the pager view as final fields, plus one bindable variable, headerInfo.
 * Every static inflate and bind overload ends in a ViewDataBinding call with this layout's id, and
 * the overloads without a component pass DataBindingUtil's default one. Setting headerInfo is
 * abstract, so the concrete subclass decides how the value reaches the header, while getHeaderInfo
 * reads back whatever was stored.
 */
package com.selmetro.smarthome.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetro.smarthome.usercenter.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderAccountLayoutBinding;
import com.dortevex.renvevik.commonmodule.widget.NoScrollViewPager;

public abstract class AccountActivityNewSignUpBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeaderAccountLayoutBinding headerLayout;

  @NonNull
  public final NoScrollViewPager pagerSignUp;

  @Bindable
  protected HeaderInfo mHeaderInfo;

  protected AccountActivityNewSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeaderAccountLayoutBinding headerLayout, NoScrollViewPager pagerSignUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.pagerSignUp = pagerSignUp;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  @NonNull
  public static AccountActivityNewSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountActivityNewSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountActivityNewSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot pass straight through with this layout's id, so the caller decides
    // whether the view is added to root.
    return ViewDataBinding.<AccountActivityNewSignUpBinding>inflateInternal(inflater, R.layout.account_activity_new_sign_up, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AccountActivityNewSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the inflated view is returned unattached.
    return ViewDataBinding.<AccountActivityNewSignUpBinding>inflateInternal(inflater, R.layout.account_activity_new_sign_up, null, false, component);
  }

  public static AccountActivityNewSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountActivityNewSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic result of ViewDataBinding.bind is cast to this type, with the layout id
    // selecting which binding to build for the view.
    return (AccountActivityNewSignUpBinding)bind(component, view, R.layout.account_activity_new_sign_up);
  }
}
