/*
 * Typed view holder for the item_wetday_adapter_layout layout on top of ViewDataBinding, exposing
 * a FrameLayout, an ImageView, a name TextView and two LinearLayouts. The protected constructor
 * only stores views a subclass has already located. The static inflate and bind methods pass
 * R.layout.item_wetday_adapter_layout to ViewDataBinding, which creates and returns the binding
 * instance.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

public abstract class ItemWetdayAdapterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout itemAdapterFl;

  @NonNull
  public final ImageView itemAdapterIv;

  @NonNull
  public final LinearLayout itemAdapterLl;

  @NonNull
  public final TextView itemAdapterName;

  @NonNull
  public final LinearLayout itemWetdryAdaterLl;

  /**
   * The superclass receives the binding component, the root and the number of observable fields
   * before the five view references are stored.
   */
  protected ItemWetdayAdapterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout itemAdapterFl, ImageView itemAdapterIv,
      LinearLayout itemAdapterLl, TextView itemAdapterName, LinearLayout itemWetdryAdaterLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAdapterFl = itemAdapterFl;
    this.itemAdapterIv = itemAdapterIv;
    this.itemAdapterLl = itemAdapterLl;
    this.itemAdapterName = itemAdapterName;
    this.itemWetdryAdaterLl = itemWetdryAdaterLl;
  }

  @NonNull
  public static ItemWetdayAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWetdayAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, inflation uses a null root and attachToRoot false, so the returned view
    // has no parent layout params until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWetdayAdapterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWetdayAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_wetday_adapter_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemWetdayAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_wetday_adapter_layout, null, false, component);
  }

  @Deprecated
  public static ItemWetdayAdapterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from this layout. bind goes through the component
    // given, which the one-argument overload takes from DataBindingUtil.getDefaultComponent().
    return (ItemWetdayAdapterLayoutBinding)bind(component, view, R.layout.item_wetday_adapter_layout);
  }
}
