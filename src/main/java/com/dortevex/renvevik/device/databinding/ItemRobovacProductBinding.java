/*
 * Declares the data-binding holder for one product list row: final references to the root
 * LinearLayout, two TextViews and an ImageView, plus a bindable products model that a concrete
 * subclass stores through setProducts and then pushes into those views when bindings run.
 */
package com.dortevex.renvevik.device.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.device.model.RobovacProducts;

public abstract class ItemRobovacProductBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView priceView;

  /**
   * The model currently bound to the row; it stays null until setProducts is called and may be set
   * back to null.
   */
  @Bindable
  protected RobovacProducts mProducts;

  protected ItemRobovacProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView nameView, ImageView imageView, TextView priceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nameView = nameView;
    this.imageView = imageView;
    this.priceView = priceView;
  }

  public abstract void setProducts(@Nullable RobovacProducts products);

}
