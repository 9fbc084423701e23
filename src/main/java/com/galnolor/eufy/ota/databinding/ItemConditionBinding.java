/*
 * Base binding for the item_condition layout: it exposes one view handle, tvCondition, and
 * declares no variables. The inflate overloads create the view tree from the layout, and bind
 * wraps an existing root view. Each of them passes the item_condition layout id to the binding
 * framework, which hands off to ItemConditionBindingImpl once the root tag matches.
 */
package com.galnolor.eufy.ota.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnolor.eufy.ota.R;

public abstract class ItemConditionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCondition;

  /**
   * Receives the text view already located by the concrete class; nothing is looked up here.
   */
  protected ItemConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCondition = tvCondition;
  }

  /**
   * With attachToRoot false the caller attaches the returned root view; root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConditionBinding>inflateInternal(inflater, R.layout.item_condition, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemConditionBinding>inflateInternal(inflater, R.layout.item_condition, null, false, component);
  }

  /**
   * Throws from the mapper's check if the view lacks the item_condition layout tag.
   */
  public static ItemConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConditionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemConditionBinding)bind(component, view, R.layout.item_condition);
  }
}
