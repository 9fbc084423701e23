/*
 * Holds the three views of the item_product_bean layout, an image and two text views, as public
 * fields that the subclass constructor sets once. The static inflate methods inflate that layout,
 * and the bind methods wrap a view that is already inflated. Each shorter overload passes
 * DataBindingUtil's default component to the deprecated overload that takes an explicit one. The
 * data binding library decides which concrete binding class inflateInternal or bind returns.
 */
package com.dortevex.config_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemProductBeanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView productImg;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView tvProductCategory;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. It is passed to
   * ViewDataBinding unchanged.
   */
  protected ItemProductBeanBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView productImg, TextView productName, TextView tvProductCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImg = productImg;
    this.productName = productName;
    this.tvProductCategory = tvProductCategory;
  }

  @NonNull
  public static ItemProductBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is not added to root, although root can still
    // supply its layout parameters.
    return ViewDataBinding.<ItemProductBeanBinding>inflateInternal(inflater, com.dortevex.config_net.R.layout.item_product_bean, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemProductBeanBinding>inflateInternal(inflater, com.dortevex.config_net.R.layout.item_product_bean, null, false, component);
  }

  public static ItemProductBeanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductBeanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProductBeanBinding)bind(component, view, com.dortevex.config_net.R.layout.item_product_bean);
  }
}
