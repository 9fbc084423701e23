/*
 * Declares the simple string item binding: typed handles for the divider, the inner row, the arrow
 * and the product name, plus two bindable values, a message string and a nullable showArrow flag.
 * The static inflate and bind overloads all end in the deprecated overloads that take a binding
 * component, and the default component is substituted when none is passed. The subclass implements
 * both setters and applies them to the views.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dortevex.renvevik.R;

public abstract class ItemSimpleStringBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected String mMessage;

  /**
   * This is a boxed Boolean, so it may be null. The subclass unboxes null as false, which hides
   * both the arrow and the divider.
   */
  @Bindable
  protected Boolean mShowArrow;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout itemFaqDevice;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView productName;

  /**
   * The views arrive already cast by the subclass from its binding array; this constructor only
   * stores them.
   */
  protected ItemSimpleStringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, LinearLayout itemFaqDevice, ImageView ivArrow, TextView productName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.itemFaqDevice = itemFaqDevice;
    this.ivArrow = ivArrow;
    this.productName = productName;
  }

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public Boolean getShowArrow() {
    return mShowArrow;
  }

  public abstract void setShowArrow(@Nullable Boolean showArrow);

  @NonNull
  public static ItemSimpleStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSimpleStringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimpleStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Used by the one-argument inflate. The view is created without a parent and is not attached.
    return (ItemSimpleStringBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_simple_string, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemSimpleStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemSimpleStringBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_simple_string, root, attachToRoot, bindingComponent);
  }

  public static ItemSimpleStringBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSimpleStringBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Builds the binding over an already inflated view, identifying the layout by its id.
    return (ItemSimpleStringBinding)bind(bindingComponent, view, R.layout.item_simple_string);
  }
}
