/*
 * Exposes typed handles to the on/off image and the title and description texts of the
 * layout_switch_view layout, with static factories that inflate the layout or wrap an existing
 * view. Each factory passes R.layout.layout_switch_view to ViewDataBinding, whose registered
 * mapper then builds the matching subclass.
 */
package com.solnetec.devicesetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnetec.devicesetting.R;

public abstract class LayoutSwitchViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgActionOnOff;

  @NonNull
  public final TextView txtActionDesc;

  @NonNull
  public final TextView txtActionTitle;

  /**
   * The subclass supplies the views in field-name order, which differs from their slot order in
   * the bindings array.
   */
  protected LayoutSwitchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgActionOnOff, TextView txtActionDesc, TextView txtActionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgActionOnOff = imgActionOnOff;
    this.txtActionDesc = txtActionDesc;
    this.txtActionTitle = txtActionTitle;
  }

  @NonNull
  public static LayoutSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSwitchViewBinding>inflateInternal(inflater, R.layout.layout_switch_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and must be added by
    // the caller.
    return ViewDataBinding.<LayoutSwitchViewBinding>inflateInternal(inflater, R.layout.layout_switch_view, null, false, component);
  }

  public static LayoutSwitchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSwitchViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from layout_switch_view, as the lookup
    // matches the view's tag.
    return (LayoutSwitchViewBinding)bind(component, view, R.layout.layout_switch_view);
  }
}
