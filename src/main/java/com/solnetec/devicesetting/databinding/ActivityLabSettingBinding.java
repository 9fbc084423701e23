/*
 * Exposes typed handles for the lab-setting screen layout: a back button, an icon, a description
 * text and four setting item views. No model variable is declared, so the binding only saves view
 * lookups. Every inflate and bind overload routes to the data binding runtime with
 * R.layout.activity_lab_setting and gets back the concrete subclass, which supplies these seven
 * views.
 */
package com.solnetec.devicesetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnetec.devicesetting.R;
import com.solnetec.devicesetting.laboratory.widgets.LabSettingItemView;

public abstract class ActivityLabSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnLabSettingBack;

  @NonNull
  public final ImageView imgLabSettingIcon;

  @NonNull
  public final TextView txtLabSettingDesc;

  @NonNull
  public final LabSettingItemView viewLabSettingAi;

  @NonNull
  public final LabSettingItemView viewLabSettingDeepClean;

  @NonNull
  public final LabSettingItemView viewLabSettingIntelligentFollow;

  @NonNull
  public final LabSettingItemView viewLabSettingWaterLevel;

  /**
   * The concrete subclass passes zero observable slots and the seven views in this parameter
   * order, which differs from their order in its bindings array.
   */
  protected ActivityLabSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnLabSettingBack, ImageView imgLabSettingIcon, TextView txtLabSettingDesc,
      LabSettingItemView viewLabSettingAi, LabSettingItemView viewLabSettingDeepClean,
      LabSettingItemView viewLabSettingIntelligentFollow,
      LabSettingItemView viewLabSettingWaterLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLabSettingBack = btnLabSettingBack;
    this.imgLabSettingIcon = imgLabSettingIcon;
    this.txtLabSettingDesc = txtLabSettingDesc;
    this.viewLabSettingAi = viewLabSettingAi;
    this.viewLabSettingDeepClean = viewLabSettingDeepClean;
    this.viewLabSettingIntelligentFollow = viewLabSettingIntelligentFollow;
    this.viewLabSettingWaterLevel = viewLabSettingWaterLevel;
  }

  /**
   * With a non-null root and attachToRoot true, the inflated layout is added to root; with
   * attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityLabSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the two-argument form with the default component: no parent and not attached.
   */
  @NonNull
  public static ActivityLabSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLabSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is the binding component consulted for binding adapters; the non-deprecated
    // overloads pass DataBindingUtil's default.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_lab_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLabSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_lab_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_lab_setting instead of inflating a new one.
   */
  public static ActivityLabSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLabSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the runtime maps this layout to the concrete subclass.
    return (ActivityLabSettingBinding)bind(component, view, R.layout.activity_lab_setting);
  }
}
