/*
 * Declares the binding for the item_image_text_selector layout: an image view, a description text
 * view and two bindable variables. The variables are the item's own position as an Integer and the
 * selected position as an ObservableInt. Getters return the last stored value, while the setters
 * are abstract and left to a concrete subclass that decides how the values reach the views. The
 * inflate and bind overloads resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.item_image_text_selector, and the shorter ones supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

public abstract class ItemImageTextSelectorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDescribe;

  @Bindable
  protected Integer mPosition;

  /**
   * Unlike the plain Integer position, an ObservableInt is an observable type, so one instance can
   * be handed to many rows and changed in place with set().
   */
  @Bindable
  protected ObservableInt mSelectedPosition;

  protected ItemImageTextSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, TextView tvDescribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvDescribe = tvDescribe;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setSelectedPosition(@Nullable ObservableInt selectedPosition);

  @Nullable
  public ObservableInt getSelectedPosition() {
    return mSelectedPosition;
  }

  /**
   * Inflates item_image_text_selector. This overload delegates with DataBindingUtil.getDefaultComponent() as the
   * component.
   */
  @NonNull
  public static ItemImageTextSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageTextSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemImageTextSelectorBinding>inflateInternal(inflater, R.layout.item_image_text_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageTextSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageTextSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the row unattached.
    return ViewDataBinding.<ItemImageTextSelectorBinding>inflateInternal(inflater, R.layout.item_image_text_selector, null, false, component);
  }

  public static ItemImageTextSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageTextSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_image_text_selector; the result is cast to this type.
    return (ItemImageTextSelectorBinding)bind(component, view, R.layout.item_image_text_selector);
  }
}
