/*
 * Declares the binding type for the activity_clean_param_setting layout: it holds the binding of
 * the included header layout, the parameter RecyclerView and a bindable HeaderInfo. A subclass
 * supplies setHeaderInfo. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id and a binding component.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public abstract class ActivityCleanParamSettingBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeaderLayoutBinding headerLayout;

  @NonNull
  public final RecyclerView rvParamList;

  @Bindable
  protected HeaderInfo mHeaderInfo;

  protected ActivityCleanParamSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeaderLayoutBinding headerLayout, RecyclerView rvParamList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.rvParamList = rvParamList;
  }

  /**
   * The implementation stores the value in mHeaderInfo and schedules a rebind rather than updating
   * views at once.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  @NonNull
  public static ActivityCleanParamSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCleanParamSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCleanParamSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCleanParamSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCleanParamSettingBinding>inflateInternal(inflater, R.layout.activity_clean_param_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCleanParamSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is inflated detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<ActivityCleanParamSettingBinding>inflateInternal(inflater, R.layout.activity_clean_param_setting, null, false, component);
  }

  @Deprecated
  public static ActivityCleanParamSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The framework's bind result is cast to this type.
    return (ActivityCleanParamSettingBinding)bind(component, view, R.layout.activity_clean_param_setting);
  }
}
