/*
 * Declares the typed handle for the activity_aisee_setting layout: an included common header
 * binding, a RecyclerView and a bindable HeaderInfo variable. The class is abstract and leaves
 * setHeaderInfo to a subclass. The static inflate and bind methods obtain the concrete instance
 * through ViewDataBinding's layout lookup and cast it to this type. The overloads without a
 * component use DataBindingUtil's default component.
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

public abstract class ActivityAiseeSettingBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeaderLayoutBinding commonHeaderLayout;

  @NonNull
  public final RecyclerView rvAiList;

  /**
   * Read by getHeaderInfo and written by the subclass's setHeaderInfo; it stays null until a value
   * is set.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  protected ActivityAiseeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeaderLayoutBinding commonHeaderLayout, RecyclerView rvAiList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHeaderLayout = commonHeaderLayout;
    this.rvAiList = rvAiList;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, which pushes it
   * into commonHeaderLayout.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  @NonNull
  public static ActivityAiseeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAiseeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiseeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_aisee_setting into root as attachToRoot directs and
    // returns the binding built for that layout, typed as this class.
    return ViewDataBinding.<ActivityAiseeSettingBinding>inflateInternal(inflater, R.layout.activity_aisee_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAiseeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAiseeSettingBinding>inflateInternal(inflater, R.layout.activity_aisee_setting, null, false, component);
  }

  public static ActivityAiseeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiseeSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the lookup which binding to build for view, and the result is cast to
    // this abstract type.
    return (ActivityAiseeSettingBinding)bind(component, view, R.layout.activity_aisee_setting);
  }
}
