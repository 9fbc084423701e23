/*
 * Abstract data-binding base for the selector item layout. It exposes the title text, the
 * description icon and the item container as public final fields, which the subclass constructor
 * fills. Every static factory ends in ViewDataBinding.inflateInternal or bind with the layout id
 * item_selector_view, and each returns a concrete subclass whose constructor supplies the views.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

public abstract class ItemSelectorViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCleanIntsentyDes;

  @NonNull
  public final LinearLayoutCompat llItems;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass will track, and the
   * implementation passes 0.
   */
  protected ItemSelectorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCleanIntsentyDes, LinearLayoutCompat llItems, TextView tvItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCleanIntsentyDes = ivCleanIntsentyDes;
    this.llItems = llItems;
    this.tvItemTitle = tvItemTitle;
  }

  @NonNull
  public static ItemSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component all pass the one returned by DataBindingUtil.getDefaultComponent(). Use the
    // component-taking versions only to supply a different one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSelectorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root, so root must then be
    // non-null.
    return ViewDataBinding.<ItemSelectorViewBinding>inflateInternal(inflater, R.layout.item_selector_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and false means no parent layout params are generated for the
    // root view.
    return ViewDataBinding.<ItemSelectorViewBinding>inflateInternal(inflater, R.layout.item_selector_view, null, false, component);
  }

  @Deprecated
  public static ItemSelectorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds a view that has already been inflated, and the cast holds only if the view came
    // from item_selector_view.
    return (ItemSelectorViewBinding)bind(component, view, R.layout.item_selector_view);
  }
}
