/*
 * Declares typed handles for the product-category row and static entry points that either inflate
 * item_product_category or attach to a tree already inflated from it. Each overload without a
 * component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). Those twins call ViewDataBinding with the fixed layout
 * id. The concrete subclass locates the two views and passes them in through the protected
 * constructor.
 */
package com.dortevex.config_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.config_net.R;

public abstract class ItemProductCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemProduct;

  @NonNull
  public final TextView tvProductCategory;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. Both views arrive
   * already found in the inflated tree.
   */
  protected ItemProductCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemProduct, TextView tvProductCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemProduct = itemProduct;
    this.tvProductCategory = tvProductCategory;
  }

  /**
   * Wraps an existing view tree inflated from item_product_category instead of inflating a new
   * one.
   */
  public static ItemProductCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemProductCategoryBinding)ViewDataBinding.bind(component, view, R.layout.item_product_category);
  }

  @Deprecated
  @NonNull
  public static ItemProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ItemProductCategoryBinding>inflateInternal(inflater, R.layout.item_product_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added somewhere.
    return ViewDataBinding.<ItemProductCategoryBinding>inflateInternal(inflater, R.layout.item_product_category, null, false, component);
  }
}
