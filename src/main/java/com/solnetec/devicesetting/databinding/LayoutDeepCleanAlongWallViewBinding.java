/*
 * Exposes the help icon, switch and description text of the layout_deep_clean_along_wall_view
 * layout as final typed fields. Static inflate and bind overloads chain down to the base class,
 * using the default binding component when none is passed. Only a subclass can construct the
 * binding, and it must supply all three views at once.
 */
package com.solnetec.devicesetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ui.widget.SwitchView;
import com.solnetec.devicesetting.R;

public abstract class LayoutDeepCleanAlongWallViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final SwitchView switchView;

  @NonNull
  public final TextView tvDescribe;

  /**
   * Stores the views after the base constructor. The order is ivHelp, switchView, tvDescribe, and
   * a subclass must pass its resolved views in exactly that order.
   */
  protected LayoutDeepCleanAlongWallViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHelp, SwitchView switchView, TextView tvDescribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHelp = ivHelp;
    this.switchView = switchView;
    this.tvDescribe = tvDescribe;
  }

  @NonNull
  public static LayoutDeepCleanAlongWallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether root becomes the parent of the new
    // tree or only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDeepCleanAlongWallViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is neither attached nor measured against a
    // container's layout parameters.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDeepCleanAlongWallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Final inflate step, naming this layout's resource id explicitly.
    return ViewDataBinding.<LayoutDeepCleanAlongWallViewBinding>inflateInternal(inflater, R.layout.layout_deep_clean_along_wall_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDeepCleanAlongWallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDeepCleanAlongWallViewBinding>inflateInternal(inflater, R.layout.layout_deep_clean_along_wall_view, null, false, component);
  }

  public static LayoutDeepCleanAlongWallViewBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example one added through XML, this avoids
    // inflating again.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeepCleanAlongWallViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for this layout id. The cast fails on a view bound to
    // another layout.
    return (LayoutDeepCleanAlongWallViewBinding)bind(component, view, R.layout.layout_deep_clean_along_wall_view);
  }
}
