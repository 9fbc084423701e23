/*
 * Declares the binding surface for the map-management screen: a title text view, the nested common
 * header binding and a switch view, plus a bindable header-info variable. A subclass supplies
 * setHeaderInfo and the binding logic. The static inflate and bind overloads pass this layout id
 * to ViewDataBinding, with either the default component or an explicit one.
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

import com.dranetor.ui.widget.SwitchView;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public abstract class RobovacActivityMapManageBinding extends ViewDataBinding {
  @NonNull
  public final TextView cleaningSettingTitle;

  @NonNull
  public final CommonHeaderLayoutBinding commonHeaderLayout;

  @NonNull
  public final SwitchView mapManageSv;

  /**
   * getHeaderInfo returns this as is, so it stays null until setHeaderInfo assigns it.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * Takes the view references the subclass has resolved and the number of locally observed fields,
   * and stores the views unchanged.
   */
  protected RobovacActivityMapManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cleaningSettingTitle,
      CommonHeaderLayoutBinding commonHeaderLayout, SwitchView mapManageSv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cleaningSettingTitle = cleaningSettingTitle;
    this.commonHeaderLayout = commonHeaderLayout;
    this.mapManageSv = mapManageSv;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  @NonNull
  public static RobovacActivityMapManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent(). The deprecated overloads accept an explicit
    // component instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RobovacActivityMapManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; the returned binding is the
    // one ViewDataBinding creates for this layout.
    return ViewDataBinding.<RobovacActivityMapManageBinding>inflateInternal(inflater, R.layout.robovac_activity_map_manage, root, attachToRoot, component);
  }

  @NonNull
  public static RobovacActivityMapManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RobovacActivityMapManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is a detached tree.
    return ViewDataBinding.<RobovacActivityMapManageBinding>inflateInternal(inflater, R.layout.robovac_activity_map_manage, null, false, component);
  }

  public static RobovacActivityMapManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RobovacActivityMapManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks the binding up by this layout id, and the result is cast to this
    // type.
    return (RobovacActivityMapManageBinding)bind(component, view, R.layout.robovac_activity_map_manage);
  }
}
