/*
 * Holds the single RecyclerView of the item_product_bean_view_pager layout as a public field and
 * offers static inflate and bind methods for that layout. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id and cast the
 * result to this type.
 */
package com.dortevex.config_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.config_net.R;

public abstract class ItemProductBeanViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvProductList;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable slots the
   * subclass uses.
   */
  protected ItemProductBeanViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvProductList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvProductList = rcvProductList;
  }

  public static ItemProductBeanViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductBeanViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductBeanViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProductBeanViewPagerBinding)ViewDataBinding.bind(component, view, R.layout.item_product_bean_view_pager);
  }

  @Deprecated
  @NonNull
  public static ItemProductBeanViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductBeanViewPagerBinding>inflateInternal(inflater, R.layout.item_product_bean_view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductBeanViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductBeanViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view, which the caller must add to a
    // hierarchy itself.
    return ViewDataBinding.<ItemProductBeanViewPagerBinding>inflateInternal(inflater, R.layout.item_product_bean_view_pager, null, false, component);
  }
}
