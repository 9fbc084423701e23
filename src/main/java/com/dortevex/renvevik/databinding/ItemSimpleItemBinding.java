/*
 * Abstract data-binding base for the simple item layout. It holds a LinearLayout, a product-name
 * TextView and one bindable String message. The subclass implements setMessage: it stores the
 * value, marks it dirty and schedules the pass that writes it into productName, while getMessage
 * only returns the stored field. The factories without a component forward
 * DataBindingUtil.getDefaultComponent to the component versions, which inflate or bind by
 * item_simple_item.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

public abstract class ItemSimpleItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemFaqDevice;

  @NonNull
  public final TextView productName;

  @Bindable
  protected String mMessage;

  protected ItemSimpleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemFaqDevice, TextView productName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFaqDevice = itemFaqDevice;
    this.productName = productName;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static ItemSimpleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null, because the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSimpleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSimpleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSimpleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSimpleItemBinding>inflateInternal(inflater, R.layout.item_simple_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSimpleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSimpleItemBinding>inflateInternal(inflater, R.layout.item_simple_item, null, false, component);
  }

  @Deprecated
  public static ItemSimpleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_simple_item.
    return (ItemSimpleItemBinding)bind(component, view, R.layout.item_simple_item);
  }
}
