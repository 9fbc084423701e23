/*
 * Gives typed, final access to the views of the custom-settings layout, among them a
 * DrawMapImageView, two ZzcProgressBar widgets and two radio buttons. It carries two binding
 * variables, a HeaderInfo and a CustomsettingsViewModel. Construction goes through the static
 * inflate and bind factories, which resolve R.layout.activity_customsettings through
 * ViewDataBinding.inflateInternal or bind; the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The variable setters are abstract, so how a new value
 * marks views for refresh is left to a concrete subclass.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.robovac.ui.view.x7.vmodel.CustomsettingsViewModel;
import com.dortevex.renvevik.robovac.ui.view.x7.widget.ZzcProgressBar;
import com.dortevex.renvevik.robovac.ui.widget.path.base.DrawMapImageView;

public abstract class ActivityCustomsettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout customLl;

  @NonNull
  public final LinearLayout customSettingsLl;

  @NonNull
  public final FrameLayout customSettingsResetFl;

  @NonNull
  public final ImageView customSettingsResetIv;

  @NonNull
  public final RadioButton customsettingCleaningModeRb;

  @NonNull
  public final RadioButton customsettingCleaningOrderRb;

  @NonNull
  public final TextView customsettingDetailTv;

  @NonNull
  public final TextView customsettingSaveTv;

  @NonNull
  public final TextView customsettingsPowerTv;

  @NonNull
  public final TextView customsettingsWaterTv;

  /**
   * Typed as DrawMapImageView, so callers reach that class's own methods through this field
   * without a cast.
   */
  @NonNull
  public final DrawMapImageView imageView;

  @NonNull
  public final LinearLayout llCleanmodel;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llWatermodel;

  @NonNull
  public final ZzcProgressBar progressBarModleClean;

  @NonNull
  public final ZzcProgressBar progressBarModleWater;

  @NonNull
  public final LinearLayout robovacRootview;

  /**
   * The title row here is a plain LinearLayout with its own ImageView and TextView fields, not an
   * included header binding as in the cleaning-records layout.
   */
  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final ImageView titleStartIcon;

  @NonNull
  public final TextView titleTv;

  /**
   * Change this only through setHeaderInfo, since assigning the field alone sets no dirty state
   * and schedules no rebind.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  @Bindable
  protected CustomsettingsViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable objects the binding may listen to; each view
   * argument is stored unchanged in its field.
   */
  protected ActivityCustomsettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout customLl, LinearLayout customSettingsLl,
      FrameLayout customSettingsResetFl, ImageView customSettingsResetIv,
      RadioButton customsettingCleaningModeRb, RadioButton customsettingCleaningOrderRb,
      TextView customsettingDetailTv, TextView customsettingSaveTv, TextView customsettingsPowerTv,
      TextView customsettingsWaterTv, DrawMapImageView imageView, LinearLayout llCleanmodel,
      LinearLayout llContent, LinearLayout llTitle, LinearLayout llWatermodel,
      ZzcProgressBar progressBarModleClean, ZzcProgressBar progressBarModleWater,
      LinearLayout robovacRootview, LinearLayout titleLayout, ImageView titleStartIcon,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customLl = customLl;
    this.customSettingsLl = customSettingsLl;
    this.customSettingsResetFl = customSettingsResetFl;
    this.customSettingsResetIv = customSettingsResetIv;
    this.customsettingCleaningModeRb = customsettingCleaningModeRb;
    this.customsettingCleaningOrderRb = customsettingCleaningOrderRb;
    this.customsettingDetailTv = customsettingDetailTv;
    this.customsettingSaveTv = customsettingSaveTv;
    this.customsettingsPowerTv = customsettingsPowerTv;
    this.customsettingsWaterTv = customsettingsWaterTv;
    this.imageView = imageView;
    this.llCleanmodel = llCleanmodel;
    this.llContent = llContent;
    this.llTitle = llTitle;
    this.llWatermodel = llWatermodel;
    this.progressBarModleClean = progressBarModleClean;
    this.progressBarModleWater = progressBarModleWater;
    this.robovacRootview = robovacRootview;
    this.titleLayout = titleLayout;
    this.titleStartIcon = titleStartIcon;
    this.titleTv = titleTv;
  }

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public CustomsettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, and the signature accepts null, so what a missing model does to the bound views is
   * up to the implementation.
   */
  public abstract void setViewModel(@Nullable CustomsettingsViewModel viewModel);

  @NonNull
  public static ActivityCustomsettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCustomsettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomsettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the generic inflateInternal instead of a cast; with a null parent and false the root
    // stays unattached, so the caller adds getRoot() itself.
    return ViewDataBinding.<ActivityCustomsettingsBinding>inflateInternal(inflater, R.layout.activity_customsettings, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCustomsettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, and root supplies the layout
    // params for the new root view.
    return ViewDataBinding.<ActivityCustomsettingsBinding>inflateInternal(inflater, R.layout.activity_customsettings, root, attachToRoot, component);
  }

  /**
   * Takes a view already inflated from activity_customsettings and fills in the default component.
   */
  public static ActivityCustomsettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomsettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose this binding class for the view, and the result is
    // cast to the abstract type.
    return (ActivityCustomsettingsBinding)bind(component, view, R.layout.activity_customsettings);
  }
}
