/*
 * Gives typed entry points for the activity_battery_s1_error_entry layout. The inflate overloads
 * inflate that layout, and the bind overloads wrap a view that was already inflated from it. Each
 * overload ends in the data binding library, which builds the binding for this layout id. The
 * short overloads pass DataBindingUtil's default component to the long ones. The class declares no
 * views and no variables, so a binding gives access to the root only.
 */
package com.solnetec.devicesetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnetec.devicesetting.R;

/**
 * Typed handle for the activity_battery_s1_error_entry layout (no views bound).
 */
public abstract class ActivityBatteryS1ErrorEntryBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields that the subclass listens to. The subclass
   * shown passes 0.
   */
  protected ActivityBatteryS1ErrorEntryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityBatteryS1ErrorEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBatteryS1ErrorEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBatteryS1ErrorEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout params for the inflated root view but
    // does not receive it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_battery_s1_error_entry, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBatteryS1ErrorEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_battery_s1_error_entry, null, false, component);
  }

  public static ActivityBatteryS1ErrorEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBatteryS1ErrorEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from activity_battery_s1_error_entry.
    return (ActivityBatteryS1ErrorEntryBinding)bind(component, view, R.layout.activity_battery_s1_error_entry);
  }
}
