/*
 * Declares the views of a location search result row for a data-bound layout: a divider, the row
 * container and the location text. Every inflate and bind overload ends in ViewDataBinding's own
 * inflate or bind for location_search_result_item_layout; the shorter overloads supply
 * DataBindingUtil's default component and the deprecated ones accept an explicit component.
 */
package com.selmetro.smarthome.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmetro.smarthome.usercenter.R;

public abstract class LocationSearchResultItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View dividerLine;

  @NonNull
  public final RelativeLayout itemFaqDevice;

  @NonNull
  public final TextView location;

  /**
   * The local field count is passed on to ViewDataBinding, which sizes its observable slots from
   * it.
   */
  protected LocationSearchResultItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerLine, RelativeLayout itemFaqDevice, TextView location) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.itemFaqDevice = itemFaqDevice;
    this.location = location;
  }

  @NonNull
  public static LocationSearchResultItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated row is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationSearchResultItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The binding component argument is passed through to inflateInternal with no parent and
    // attachment turned off.
    return ViewDataBinding.<LocationSearchResultItemLayoutBinding>inflateInternal(inflater, R.layout.location_search_result_item_layout, null, false, component);
  }

  @NonNull
  public static LocationSearchResultItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationSearchResultItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attaching it to root when
    // attachToRoot is true.
    return ViewDataBinding.<LocationSearchResultItemLayoutBinding>inflateInternal(inflater, R.layout.location_search_result_item_layout, root, attachToRoot, component);
  }

  public static LocationSearchResultItemLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is supplied here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationSearchResultItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view, and the
    // result is cast to this type.
    return (LocationSearchResultItemLayoutBinding)bind(component, view, R.layout.location_search_result_item_layout);
  }
}
