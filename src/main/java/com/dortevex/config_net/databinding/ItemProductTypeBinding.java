/*
 * Declares the type-tab row binding: a name label, an underline view, and two bindable inputs. The
 * inputs are this row's position and an observable holding the selected position. Callers create
 * the binding through static inflate and bind methods, which default the component to
 * DataBindingUtil.getDefaultComponent() and use R.layout.item_product_type. Values go in through
 * the abstract setters. Their implementation marks the binding dirty and schedules a rebind that
 * compares the two numbers to decide how the row looks.
 */
package com.dortevex.config_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.dortevex.config_net.R;

public abstract class ItemProductTypeBinding extends ViewDataBinding {
  /**
   * This is a boxed, nullable value. During comparison a null position unboxes to 0, so it matches
   * a selected value of 0.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Because this is observable, changing its value with set() causes a rebind without calling the
   * setter again.
   */
  @Bindable
  protected ObservableInt mSelectedPosition;

  @NonNull
  public final TextView tvName;

  /**
   * In the implementation, the underline is visible only when this row's position equals the
   * selected position.
   */
  @NonNull
  public final View viewLine;

  protected ItemProductTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  public static ItemProductTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns null until setPosition has been called.
   */
  @Nullable
  public Integer getPosition() {
    return this.mPosition;
  }

  @Nullable
  public ObservableInt getSelectedPosition() {
    return this.mSelectedPosition;
  }

  @Deprecated
  public static ItemProductTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProductTypeBinding)ViewDataBinding.bind(component, view, R.layout.item_product_type);
  }

  @Deprecated
  @NonNull
  public static ItemProductTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductTypeBinding>inflateInternal(inflater, R.layout.item_product_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductTypeBinding>inflateInternal(inflater, R.layout.item_product_type, null, false, component);
  }

  /**
   * Setting this does not update views at once; the change takes effect when pending bindings
   * execute.
   */
  public abstract void setPosition(@Nullable Integer position);

  /**
   * A null value is allowed, and the comparison then treats the selected position as 0.
   */
  public abstract void setSelectedPosition(@Nullable ObservableInt selectedPosition);
}
