/*
 * Typed view holder for the activity_mopping_station layout, which holds a nested
 * CommonHeaderLayoutBinding and a RecyclerView. The subclass forwards HeaderInfo to the header
 * binding. The static inflate and bind overloads resolve to ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_mopping_station, filling in DataBindingUtil's default component when
 * none is passed.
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

public abstract class ActivityMoppingStationBinding extends ViewDataBinding {
  /**
   * Child binding for the included common_header_layout; the header's views are reached through
   * it.
   */
  @NonNull
  public final CommonHeaderLayoutBinding headerLayout;

  @NonNull
  public final RecyclerView rvStationSetting;

  /**
   * Backing field for headerInfo; the subclass writes it and forwards it to headerLayout.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * Receives the child binding and the RecyclerView already pulled from the mapped bindings array.
   */
  protected ActivityMoppingStationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeaderLayoutBinding headerLayout,
      RecyclerView rvStationSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.rvStationSetting = rvStationSetting;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  @NonNull
  public static ActivityMoppingStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument inflate, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMoppingStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated; the cast in the two-argument form assumes it came from
   * activity_mopping_station.
   */
  public static ActivityMoppingStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoppingStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMoppingStationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mopping_station, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMoppingStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached to any container.
    return (ActivityMoppingStationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mopping_station, null, false, component);
  }

  @Deprecated
  public static ActivityMoppingStationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMoppingStationBinding)bind(component, view, R.layout.activity_mopping_station);
  }
}
