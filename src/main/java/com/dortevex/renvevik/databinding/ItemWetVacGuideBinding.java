/*
 * Typed view holder for the item_wet_vac_guide layout, built on ViewDataBinding: a next Button, a
 * RoundImageView cover, a play ImageView, and title and description TextViews. Every static
 * inflate or bind overload ends in ViewDataBinding.inflateInternal or the library bind with
 * R.layout.item_wet_vac_guide. Each uses either the caller's component or
 * DataBindingUtil.getDefaultComponent(). Locating the children is left to a subclass, which passes
 * them to the protected constructor.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnetec.novice_guidance.device_usage_guidance.widget.RoundImageView;
import com.dortevex.renvevik.R;

public abstract class ItemWetVacGuideBinding extends ViewDataBinding {
  @NonNull
  public final Button btNext;

  @NonNull
  public final RoundImageView ivGuideCover;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvGuideDes;

  @NonNull
  public final TextView tvGuideTitle;

  /**
   * The arguments follow this class's field order, not the order of the views in the layout. The
   * subclass casts each one from its own slot.
   */
  protected ItemWetVacGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btNext, RoundImageView ivGuideCover, ImageView ivPlay, TextView tvGuideDes,
      TextView tvGuideTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.ivGuideCover = ivGuideCover;
    this.ivPlay = ivPlay;
    this.tvGuideDes = tvGuideDes;
    this.tvGuideTitle = tvGuideTitle;
  }

  @NonNull
  public static ItemWetVacGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWetVacGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWetVacGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWetVacGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed straight to the library inflation here, unlike the ViewBinding
    // classes above, which call addView themselves.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_wet_vac_guide, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemWetVacGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_wet_vac_guide, null, false, component);
  }

  @Deprecated
  public static ItemWetVacGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWetVacGuideBinding)bind(component, view, R.layout.item_wet_vac_guide);
  }
}
