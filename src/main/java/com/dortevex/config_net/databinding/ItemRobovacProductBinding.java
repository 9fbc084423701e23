/*
 * Declares the binding for a product list row and one bindable input, a RobovacProducts value. The
 * row holds a product image, a product name and a model name inside a LinearLayout. Static bind
 * and inflate methods default the component to DataBindingUtil.getDefaultComponent() and target
 * R.layout.item_robovac_product. The input is read through getRobovacProducts and written through
 * the abstract setter, which a concrete subclass supplies. The protected constructor receives the
 * four views already found in the inflated tree.
 */
package com.dortevex.config_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.config_net.R;
import com.dortevex.renvevik.device.model.RobovacProducts;

public abstract class ItemRobovacProductBinding extends ViewDataBinding {
  /**
   * Starts as null and holds whatever was last passed to setRobovacProducts.
   */
  @Bindable
  protected RobovacProducts mRobovacProducts;

  @NonNull
  public final LinearLayout itemProduct;

  @NonNull
  public final TextView modelName;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final TextView productName;

  /**
   * Views arrive in the order itemProduct, modelName, productImg, productName, so a subclass must
   * pass them by parameter position.
   */
  protected ItemRobovacProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemProduct, TextView modelName, ImageView productImg, TextView productName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemProduct = itemProduct;
    this.modelName = modelName;
    this.productImg = productImg;
    this.productName = productName;
  }

  /**
   * Wraps a view tree already inflated from item_robovac_product instead of inflating a new one.
   */
  public static ItemRobovacProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRobovacProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public RobovacProducts getRobovacProducts() {
    return this.mRobovacProducts;
  }

  @Deprecated
  public static ItemRobovacProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRobovacProductBinding)ViewDataBinding.bind(component, view, R.layout.item_robovac_product);
  }

  @Deprecated
  @NonNull
  public static ItemRobovacProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ItemRobovacProductBinding>inflateInternal(inflater, R.layout.item_robovac_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRobovacProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRobovacProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters are applied.
    return ViewDataBinding.<ItemRobovacProductBinding>inflateInternal(inflater, R.layout.item_robovac_product, null, false, component);
  }

  /**
   * The annotation lets callers pass null.
   */
  public abstract void setRobovacProducts(@Nullable RobovacProducts robovacProducts);
}
