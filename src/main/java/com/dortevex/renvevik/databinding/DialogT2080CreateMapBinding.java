/*
 * Abstract data-binding type for dialog_t2080_create_map that exposes the more icon, the quick-map
 * title and the title views, plus a bindable ClickProxy. A concrete subclass implements setClick.
 * The inflate and bind overloads that take no component fall back to DataBindingUtil's default
 * component. They delegate to deprecated overloads, which pass this layout id to ViewDataBinding.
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
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.robovac.ui.view.t2080.dialog.T2080CreateMapDialog;

public abstract class DialogT2080CreateMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQuickMapMore;

  @NonNull
  public final TextView tvQuickMapTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field stays null until a subclass's setClick assigns it, and getClick returns it as is.
   */
  @Bindable
  protected T2080CreateMapDialog.ClickProxy mClick;

  /**
   * _localFieldCount tells the base how many observable fields the subclass watches; the view
   * arguments must arrive in this order.
   */
  protected DialogT2080CreateMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQuickMapMore, TextView tvQuickMapTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQuickMapMore = ivQuickMapMore;
    this.tvQuickMapTitle = tvQuickMapTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setClick(@Nullable T2080CreateMapDialog.ClickProxy click);

  @Nullable
  public T2080CreateMapDialog.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static DialogT2080CreateMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the component overload with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogT2080CreateMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogT2080CreateMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for its root.
    return ViewDataBinding.<DialogT2080CreateMapBinding>inflateInternal(inflater, R.layout.dialog_t2080_create_map, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogT2080CreateMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogT2080CreateMapBinding>inflateInternal(inflater, R.layout.dialog_t2080_create_map, null, false, component);
  }

  public static DialogT2080CreateMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogT2080CreateMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for this layout id being of this type.
    return (DialogT2080CreateMapBinding)bind(component, view, R.layout.dialog_t2080_create_map);
  }
}
