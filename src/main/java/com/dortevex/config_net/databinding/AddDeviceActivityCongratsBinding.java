/*
 * Exposes typed handles for the views of the add_device_activity_congrats layout, with static
 * helpers to inflate or bind it. The layout has no bindable variables, so callers work with the
 * views directly. The two-argument inflate and single-argument bind forms fill in the default
 * component and delegate to the deprecated overloads, which call the base class with this layout.
 */
package com.dortevex.config_net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.config_net.R;

public abstract class AddDeviceActivityCongratsBinding extends ViewDataBinding {
  @NonNull
  public final TextView deviceOptIns;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ImageView refreshImg;

  /**
   * Each view argument comes from a fixed slot of the bindings array built by
   * AddDeviceActivityCongratsBindingImpl, which passes 0 for _localFieldCount because it observes
   * nothing.
   */
  protected AddDeviceActivityCongratsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deviceOptIns, RelativeLayout headerLayout, TextView headerTitle,
      Button nextButton, ImageView refreshImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceOptIns = deviceOptIns;
    this.headerLayout = headerLayout;
    this.headerTitle = headerTitle;
    this.nextButton = nextButton;
    this.refreshImg = refreshImg;
  }

  @NonNull
  public static AddDeviceActivityCongratsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddDeviceActivityCongratsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddDeviceActivityCongratsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. When root is given and attachToRoot is false, root only supplies layout
    // params.
    return ViewDataBinding.<AddDeviceActivityCongratsBinding>inflateInternal(inflater, R.layout.add_device_activity_congrats, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddDeviceActivityCongratsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the root unattached.
    return ViewDataBinding.<AddDeviceActivityCongratsBinding>inflateInternal(inflater, R.layout.add_device_activity_congrats, null, false, component);
  }

  public static AddDeviceActivityCongratsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddDeviceActivityCongratsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to come from this layout.
    return (AddDeviceActivityCongratsBinding)bind(component, view, R.layout.add_device_activity_congrats);
  }
}
