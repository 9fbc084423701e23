/*
 * Abstract data-binding base for the robot settings screen. It exposes the included header
 * layout's binding, a `RecyclerView` for the settings list, and a bindable `HeaderInfo`. The
 * static factories pass the `activity_robot_setting` layout id to `ViewDataBinding`, which builds
 * the concrete subclass, and that subclass fills the fields through the protected constructor.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public abstract class ActivityRobotSettingBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a View; the header's views and variables are reached through its
   * own API.
   */
  @NonNull
  public final CommonHeaderLayoutBinding commonHeaderLayout;

  /**
   * Only the reference is exposed here; no adapter or layout manager is set on it.
   */
  @NonNull
  public final RecyclerView rvRobotSetting;

  /**
   * Set by the subclass setter and returned as-is by `getHeaderInfo`.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * The subclass passes a local field count of 1 here, reserving a slot for the header binding.
   */
  protected ActivityRobotSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeaderLayoutBinding commonHeaderLayout, RecyclerView rvRobotSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHeaderLayout = commonHeaderLayout;
    this.rvRobotSetting = rvRobotSetting;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  @NonNull
  public static ActivityRobotSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRobotSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRobotSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under `root` and returns the binding generated for it.
    return ViewDataBinding.<ActivityRobotSettingBinding>inflateInternal(inflater, R.layout.activity_robot_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRobotSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the view stays detached.
    return ViewDataBinding.<ActivityRobotSettingBinding>inflateInternal(inflater, R.layout.activity_robot_setting, null, false, component);
  }

  public static ActivityRobotSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRobotSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the generic binding returned for this layout id.
    return (ActivityRobotSettingBinding)bind(component, view, R.layout.activity_robot_setting);
  }
}
