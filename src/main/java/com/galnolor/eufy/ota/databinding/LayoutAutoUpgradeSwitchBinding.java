/*
 * Base binding for the layout_auto_upgrade_switch layout: it exposes the switch and its title as
 * fixed view handles, plus one bindable DeviceOTAViewModel. The activity binding includes this
 * layout three times, and each include is a separate instance of this type. The concrete class
 * picked by the mapper implements setViewModel. The static inflate and bind methods only choose
 * the layout id and the default binding component before handing off to the binding framework.
 */
package com.galnolor.eufy.ota.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnolor.eufy.ota.R;
import com.galnolor.eufy.ota.vm.DeviceOTAViewModel;

public abstract class LayoutAutoUpgradeSwitchBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat scSwitch;

  @NonNull
  public final TextView tvAutoUpgradeTitle;

  /**
   * Written by setViewModel in the concrete class and read on each rebind; it stays null until
   * then.
   */
  @Bindable
  protected DeviceOTAViewModel mViewModel;

  protected LayoutAutoUpgradeSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat scSwitch, TextView tvAutoUpgradeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scSwitch = scSwitch;
    this.tvAutoUpgradeTitle = tvAutoUpgradeTitle;
  }

  @Nullable
  public DeviceOTAViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The concrete class marks the binding dirty and requests a rebind, so the switch's checked
   * state follows the new view model.
   */
  public abstract void setViewModel(@Nullable DeviceOTAViewModel viewModel);

  /**
   * With attachToRoot false the caller must attach the returned root view itself.
   */
  @NonNull
  public static LayoutAutoUpgradeSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAutoUpgradeSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAutoUpgradeSwitchBinding>inflateInternal(inflater, R.layout.layout_auto_upgrade_switch, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAutoUpgradeSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAutoUpgradeSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAutoUpgradeSwitchBinding>inflateInternal(inflater, R.layout.layout_auto_upgrade_switch, null, false, component);
  }

  /**
   * The view must be the root of this layout and carry its layout tag, or the mapper throws.
   */
  public static LayoutAutoUpgradeSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAutoUpgradeSwitchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutAutoUpgradeSwitchBinding)bind(component, view, R.layout.layout_auto_upgrade_switch);
  }
}
