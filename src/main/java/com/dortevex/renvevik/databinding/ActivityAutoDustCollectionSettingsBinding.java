/*
 * Abstract binding that holds typed references to the views of the auto dust collection settings
 * layout, plus one bindable HeaderInfo variable. The static inflate and bind methods pass the
 * activity_auto_dust_collection_settings layout to ViewDataBinding, which builds the concrete
 * subclass for the caller. That subclass implements setHeaderInfo and writes the protected field
 * that getHeaderInfo reads.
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

public abstract class ActivityAutoDustCollectionSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout autoCountOneLl;

  @NonNull
  public final LinearLayout autoCountThreeLl;

  @NonNull
  public final LinearLayout autoCountTwoLl;

  @NonNull
  public final TextView autoEmptyFrequency;

  @NonNull
  public final TextView autoEmptyFrequencyNote;

  @NonNull
  public final TextView autoEmptyFrequencyOption1Time;

  @NonNull
  public final TextView autoEmptyFrequencyOption2Time;

  @NonNull
  public final TextView autoEmptyFrequencyOption3Time;

  @NonNull
  public final TextView autoEmptyNote;

  @NonNull
  public final TextView autoEmptyToggle;

  @NonNull
  public final LinearLayout autoSudtcollectionSettingsLl;

  /**
   * A nested binding for the included header layout rather than a plain View, so header values are
   * set through its own setters.
   */
  @NonNull
  public final CommonHeaderLayoutBinding commonHeaderLayout;

  @NonNull
  public final com.dranetor.ui.widget.SwitchView mapSwitchSv;

  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * _localFieldCount tells the base class how many observable local fields this binding tracks;
   * each view argument is stored unchanged in its final field.
   */
  protected ActivityAutoDustCollectionSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout autoCountOneLl, LinearLayout autoCountThreeLl,
      LinearLayout autoCountTwoLl, TextView autoEmptyFrequency, TextView autoEmptyFrequencyNote,
      TextView autoEmptyFrequencyOption1Time, TextView autoEmptyFrequencyOption2Time,
      TextView autoEmptyFrequencyOption3Time, TextView autoEmptyNote, TextView autoEmptyToggle,
      LinearLayout autoSudtcollectionSettingsLl, CommonHeaderLayoutBinding commonHeaderLayout,
      com.dranetor.ui.widget.SwitchView mapSwitchSv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCountOneLl = autoCountOneLl;
    this.autoCountThreeLl = autoCountThreeLl;
    this.autoCountTwoLl = autoCountTwoLl;
    this.autoEmptyFrequency = autoEmptyFrequency;
    this.autoEmptyFrequencyNote = autoEmptyFrequencyNote;
    this.autoEmptyFrequencyOption1Time = autoEmptyFrequencyOption1Time;
    this.autoEmptyFrequencyOption2Time = autoEmptyFrequencyOption2Time;
    this.autoEmptyFrequencyOption3Time = autoEmptyFrequencyOption3Time;
    this.autoEmptyNote = autoEmptyNote;
    this.autoEmptyToggle = autoEmptyToggle;
    this.autoSudtcollectionSettingsLl = autoSudtcollectionSettingsLl;
    this.commonHeaderLayout = commonHeaderLayout;
    this.mapSwitchSv = mapSwitchSv;
  }

  /**
   * The shown subclass stores the value, marks it dirty and requests a rebind, so the header
   * updates on the next binding pass rather than at once.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  /**
   * Delegates to the component-taking overload with the default component; with attachToRoot true
   * the inflated root is added to root.
   */
  @NonNull
  public static ActivityAutoDustCollectionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAutoDustCollectionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, cast to this type by the
    // declared return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_auto_dust_collection_settings, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is not attached and has no container to resolve
   * layout params against.
   */
  @NonNull
  public static ActivityAutoDustCollectionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAutoDustCollectionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_auto_dust_collection_settings, null, false, component);
  }

  /**
   * view is expected to be the root of this layout, already inflated elsewhere; the default
   * component is used.
   */
  public static ActivityAutoDustCollectionSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAutoDustCollectionSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it to this layout's binding.
    return (ActivityAutoDustCollectionSettingsBinding)bind(component, view, R.layout.activity_auto_dust_collection_settings);
  }
}
