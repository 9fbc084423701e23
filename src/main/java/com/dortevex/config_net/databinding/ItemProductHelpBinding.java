/*
 * Exposes the four views of the product help item as final fields: an image, a container, a
 * description and a title. It also offers static ways to inflate item_product_help or bind to an
 * existing tree. Overloads without a component forward to their deprecated twins with
 * DataBindingUtil.getDefaultComponent(), and those twins call ViewDataBinding's bind or
 * inflateInternal with the layout id. The subclass resolves the views and calls the protected
 * constructor.
 */
package com.dortevex.config_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.config_net.R;

public abstract class ItemProductHelpBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order is ivImage, llPoint, tvDescribe, tvTitle. This differs from the slot order
   * of the views, so the subclass must pass them by parameter position, not by slot number.
   */
  protected ItemProductHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView ivImage, LinearLayout llPoint, TextView tvDescribe, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.llPoint = llPoint;
    this.tvDescribe = tvDescribe;
    this.tvTitle = tvTitle;
  }

  /**
   * Wraps a tree already inflated from item_product_help, using the default component.
   */
  public static ItemProductHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for this layout, which is then cast to this type.
    return (ItemProductHelpBinding)ViewDataBinding.bind(component, view, R.layout.item_product_help);
  }

  @Deprecated
  @NonNull
  public static ItemProductHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<ItemProductHelpBinding>inflateInternal(inflater, R.layout.item_product_help, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent or layout parameters.
    return ViewDataBinding.<ItemProductHelpBinding>inflateInternal(inflater, R.layout.item_product_help, null, false, component);
  }
}
