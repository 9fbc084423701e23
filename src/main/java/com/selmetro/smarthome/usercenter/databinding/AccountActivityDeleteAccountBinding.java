/*
 * Declares the typed binding for the delete-account screen layout. It exposes the one content
 * TextView and keeps two bindable variables, a HeaderInfo and a DeleteAccountViewModel, whose
 * setters a concrete subclass supplies. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with the account_activity_delete_account layout id.
 * The overloads without a component argument fill it in from DataBindingUtil.getDefaultComponent.
 */
package com.selmetro.smarthome.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetro.smarthome.usercenter.R;
import com.dortevex.renvevik.account.signout.viewmodel.DeleteAccountViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;

/**
 * The getters return the protected fields directly, so a subclass's setters must store into
 * mHeaderInfo and mViewModel for those getters to see the new value.
 */
public abstract class AccountActivityDeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView delAccountContent;

  @Bindable
  protected HeaderInfo mHeaderInfo;

  @Bindable
  protected DeleteAccountViewModel mViewModel;

  /**
   * The caller passes in the content view already located. _localFieldCount tells the base class
   * how many observable fields the subclass will register listeners for.
   */
  protected AccountActivityDeleteAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView delAccountContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delAccountContent = delAccountContent;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  public abstract void setViewModel(@Nullable DeleteAccountViewModel viewModel);

  @Nullable
  public DeleteAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccountActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers without a custom DataBindingComponent can use
    // this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns it as this binding type. root and attachToRoot follow the
    // usual LayoutInflater meaning.
    return ViewDataBinding.<AccountActivityDeleteAccountBinding>inflateInternal(inflater, R.layout.account_activity_delete_account, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AccountActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view without a parent, so the caller
    // must add binding.getRoot() somewhere itself.
    return ViewDataBinding.<AccountActivityDeleteAccountBinding>inflateInternal(inflater, R.layout.account_activity_delete_account, null, false, component);
  }

  public static AccountActivityDeleteAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountActivityDeleteAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout id, because the base
    // bind returns a binding for that layout.
    return (AccountActivityDeleteAccountBinding)bind(component, view, R.layout.account_activity_delete_account);
  }
}
