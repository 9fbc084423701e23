/*
 * Declares the typed binding for the location screen layout. It exposes two RecyclerViews, one for
 * location contents and one for search results, plus a SearchView, and keeps a bindable HeaderInfo
 * and LocationViewModel whose setters a subclass provides. Every inflate and bind overload passes
 * the account_activity_location layout id to ViewDataBinding. The overloads without a component
 * supply DataBindingUtil's default.
 */
package com.selmetro.smarthome.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmetro.smarthome.usercenter.R;
import com.dortevex.renvevik.account.location.LocationViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;

/**
 * The getters expose the protected fields, so subclass setters must write mHeaderInfo and
 * mViewModel.
 */
public abstract class AccountActivityLocationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView locationContents;

  @NonNull
  public final RecyclerView searchContents;

  @NonNull
  public final SearchView searchView;

  @Bindable
  protected HeaderInfo mHeaderInfo;

  @Bindable
  protected LocationViewModel mViewModel;

  /**
   * The three views arrive already located. _localFieldCount sizes the base class's table of
   * observable fields that the subclass watches.
   */
  protected AccountActivityLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView locationContents, RecyclerView searchContents,
      SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationContents = locationContents;
    this.searchContents = searchContents;
    this.searchView = searchView;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  public abstract void setViewModel(@Nullable LocationViewModel viewModel);

  @Nullable
  public LocationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccountActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component for callers without one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns the typed binding. Attachment follows root and attachToRoot
    // as in LayoutInflater.
    return ViewDataBinding.<AccountActivityLocationBinding>inflateInternal(inflater, R.layout.account_activity_location, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AccountActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view parentless, so the caller attaches
    // getRoot() itself.
    return ViewDataBinding.<AccountActivityLocationBinding>inflateInternal(inflater, R.layout.account_activity_location, null, false, component);
  }

  public static AccountActivityLocationBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountActivityLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from account_activity_location.
    return (AccountActivityLocationBinding)bind(component, view, R.layout.account_activity_location);
  }
}
