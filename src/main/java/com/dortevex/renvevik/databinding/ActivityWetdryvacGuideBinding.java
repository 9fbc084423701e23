/*
 * Declares the binding for the wet/dry vacuum guide layout: a ViewPager2, an indicator
 * LinearLayout, a back ImageView and a bindable click proxy. The concrete subclass supplies
 * setClick and the binding logic. Every static inflate and bind overload resolves to
 * activity_wetdryvac_guide, using the default DataBindingComponent unless one is passed in.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.wetdryvac.view.WetVacGuideActivity;

public abstract class ActivityWetdryvacGuideBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 guideViewpager;

  @NonNull
  public final LinearLayout indicatorLl;

  @NonNull
  public final ImageView ivBack;

  /**
   * Read by getClick and by the subclass's click callback. setClick writes it and also marks the
   * binding dirty.
   */
  @Bindable
  protected WetVacGuideActivity.ClickProxy mClick;

  /**
   * _localFieldCount is the number of observed fields; the implementation passes 0.
   */
  protected ActivityWetdryvacGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 guideViewpager, LinearLayout indicatorLl, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideViewpager = guideViewpager;
    this.indicatorLl = indicatorLl;
    this.ivBack = ivBack;
  }

  public abstract void setClick(@Nullable WetVacGuideActivity.ClickProxy Click);

  @Nullable
  public WetVacGuideActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityWetdryvacGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWetdryvacGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWetdryvacGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. The cast relies on this layout
    // mapping to this binding class.
    return (ActivityWetdryvacGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wetdryvac_guide, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWetdryvacGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityWetdryvacGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wetdryvac_guide, null, false, component);
  }

  public static ActivityWetdryvacGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWetdryvacGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (ActivityWetdryvacGuideBinding)bind(component, view, R.layout.activity_wetdryvac_guide);
  }
}
