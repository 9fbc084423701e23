/*
 * Gives typed access to the views of the dialog_battery_s1_error_guidance layout: a
 * ConstraintLayout root, an icon, a title, a description and OK and cancel buttons. Static
 * factories inflate the layout or attach to a view already inflated from it. Each ends in
 * ViewDataBinding.bind or inflateInternal with this layout id, so a concrete subclass fills the
 * six final fields through the protected constructor. The one-component-less overloads forward
 * DataBindingUtil.getDefaultComponent() to the deprecated versions.
 */
package com.solnetec.devicesetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnetec.devicesetting.R;

public abstract class DialogBatteryS1ErrorGuidanceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBatteryS1ErrorCancel;

  @NonNull
  public final Button btnBatteryS1ErrorOk;

  @NonNull
  public final ImageView imgBatteryS1ErrorIcon;

  @NonNull
  public final TextView txtBatteryS1ErrorDesc;

  @NonNull
  public final TextView txtBatteryS1ErrorTitle;

  @NonNull
  public final ConstraintLayout viewGroupBatteryS1Error;

  /**
   * Each field is assigned once here; the subclass supplies the root itself as
   * viewGroupBatteryS1Error.
   */
  protected DialogBatteryS1ErrorGuidanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBatteryS1ErrorCancel, Button btnBatteryS1ErrorOk,
      ImageView imgBatteryS1ErrorIcon, TextView txtBatteryS1ErrorDesc,
      TextView txtBatteryS1ErrorTitle, ConstraintLayout viewGroupBatteryS1Error) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBatteryS1ErrorCancel = btnBatteryS1ErrorCancel;
    this.btnBatteryS1ErrorOk = btnBatteryS1ErrorOk;
    this.imgBatteryS1ErrorIcon = imgBatteryS1ErrorIcon;
    this.txtBatteryS1ErrorDesc = txtBatteryS1ErrorDesc;
    this.txtBatteryS1ErrorTitle = txtBatteryS1ErrorTitle;
    this.viewGroupBatteryS1Error = viewGroupBatteryS1Error;
  }

  /**
   * Binds a view that already holds this layout; the cast in the delegate fails for a view from
   * any other layout.
   */
  public static DialogBatteryS1ErrorGuidanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBatteryS1ErrorGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that supply a binding component; the plain bind passes the default one.
   */
  @Deprecated
  public static DialogBatteryS1ErrorGuidanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogBatteryS1ErrorGuidanceBinding)bind(component, view, R.layout.dialog_battery_s1_error_guidance);
  }

  @Deprecated
  @NonNull
  public static DialogBatteryS1ErrorGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_battery_s1_error_guidance and binds it in one step; attachToRoot decides
    // whether the result is added to root or root only lends layout params.
    return (DialogBatteryS1ErrorGuidanceBinding)inflateInternal(inflater, R.layout.dialog_battery_s1_error_guidance, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBatteryS1ErrorGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience path with no parent; the result is detached and ready to be used as dialog
    // content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBatteryS1ErrorGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null and attachToRoot is false, the root's XML layout params are not
    // resolved against any parent.
    return (DialogBatteryS1ErrorGuidanceBinding)inflateInternal(inflater, R.layout.dialog_battery_s1_error_guidance, null, false, component);
  }
}
