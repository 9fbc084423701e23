/*
 * Declares the typed view fields and the headerInfo variable for the activity_clean_settings_t2260
 * layout, leaving setHeaderInfo to a subclass. Every inflate and bind overload ends in the data
 * binding library's inflateInternal or bind with that layout id; the library returns the binding
 * for that layout and this class only casts it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so the deprecated overloads are the only ones that take a
 * different component.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public abstract class CleanSettingsT2260Binding extends ViewDataBinding {
  /**
   * Binding of the included header layout rather than a plain view, so header content is pushed
   * through this binding's variables instead of being set on views directly.
   */
  @NonNull
  public final CommonHeaderLayoutBinding headerLayout;

  @NonNull
  public final LinearLayout linearAutoCleaningTimes;

  @NonNull
  public final LinearLayout linearAutoReturnCleaning;

  @NonNull
  public final LinearLayout linearUnitSettings;

  @NonNull
  public final TextView textAutoCleaningTimes;

  @NonNull
  public final TextView textAutoReturnCleaning;

  @NonNull
  public final TextView textUnitSettings;

  @Bindable
  protected HeaderInfo mHeaderInfo;

  protected CleanSettingsT2260Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonHeaderLayoutBinding headerLayout, LinearLayout linearAutoCleaningTimes,
      LinearLayout linearAutoReturnCleaning, LinearLayout linearUnitSettings,
      TextView textAutoCleaningTimes, TextView textAutoReturnCleaning, TextView textUnitSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.linearAutoCleaningTimes = linearAutoCleaningTimes;
    this.linearAutoReturnCleaning = linearAutoReturnCleaning;
    this.linearUnitSettings = linearUnitSettings;
    this.textAutoCleaningTimes = textAutoCleaningTimes;
    this.textAutoReturnCleaning = textAutoReturnCleaning;
    this.textUnitSettings = textUnitSettings;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so the header updates on
   * the next binding pass, not inside this call.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  @NonNull
  public static CleanSettingsT2260Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated tree; attachToRoot decides whether the result
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CleanSettingsT2260Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CleanSettingsT2260Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CleanSettingsT2260Binding>inflateInternal(inflater, R.layout.activity_clean_settings_t2260, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CleanSettingsT2260Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CleanSettingsT2260Binding>inflateInternal(inflater, R.layout.activity_clean_settings_t2260, null, false, component);
  }

  public static CleanSettingsT2260Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CleanSettingsT2260Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if view was inflated from a layout whose binding is not a
    // CleanSettingsT2260Binding.
    return (CleanSettingsT2260Binding)bind(component, view, R.layout.activity_clean_settings_t2260);
  }
}
