/*
 * Declares typed view handles and a single bindable message string for the simple search item
 * layout. It also provides static factories that inflate that layout or attach to an existing
 * view. Every inflate and bind overload ends in a deprecated overload that takes an explicit
 * binding component, and the default component is passed when none is given. The concrete subclass
 * supplies setMessage and the update logic.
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

public abstract class ItemSimpleSearchBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Holds the last value passed to setMessage; the subclass reads it when it rebinds the product
   * name text.
   */
  @Bindable
  protected String mMessage;

  @NonNull
  public final LinearLayout itemFaqDevice;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView productName;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the subclass shown here
   * passes 0.
   */
  protected ItemSimpleSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemFaqDevice, ImageView ivArrow, TextView productName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFaqDevice = itemFaqDevice;
    this.ivArrow = ivArrow;
    this.productName = productName;
  }

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setMessage(@Nullable String message);

  @NonNull
  public static ItemSimpleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSimpleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimpleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller decides later where the row
    // goes.
    return (ItemSimpleSearchBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_simple_search, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemSimpleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemSimpleSearchBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_simple_search, root, attachToRoot, bindingComponent);
  }

  public static ItemSimpleSearchBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSimpleSearchBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which binding class to build over the already inflated view,
    // and the result is cast to this type.
    return (ItemSimpleSearchBinding)bind(bindingComponent, view, R.layout.item_simple_search);
  }
}
