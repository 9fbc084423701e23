/*
 * Declares the typed fields and factory methods for a data-bound layout that holds an included
 * header, a ViewPager2, a guideline and an indicator LinearLayout. setHeaderInfo is left to a
 * subclass. Every inflate and bind overload routes through ViewDataBinding with this layout's
 * resource id, and the overloads without a component argument supply the default
 * DataBindingComponent.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public abstract class RobovacActivityT2260GuideBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeaderLayoutBinding commonHeaderLayout;

  @NonNull
  public final ViewPager2 guideViewpager;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearLayout indicatorLl;

  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * _localFieldCount is the number of observed fields the base class keeps change listeners for.
   */
  protected RobovacActivityT2260GuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeaderLayoutBinding commonHeaderLayout,
      ViewPager2 guideViewpager, Guideline guideline2, LinearLayout indicatorLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHeaderLayout = commonHeaderLayout;
    this.guideViewpager = guideViewpager;
    this.guideline2 = guideline2;
    this.indicatorLl = indicatorLl;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return mHeaderInfo;
  }

  @NonNull
  public static RobovacActivityT2260GuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless one has been set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @Deprecated
  @NonNull
  public static RobovacActivityT2260GuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and binds it in one step. The explicit generic argument types the
    // result.
    return ViewDataBinding.<RobovacActivityT2260GuideBinding>inflateInternal(inflater, R.layout.robovac_activity_t2260_guide, root, attachToRoot, component);
  }

  @NonNull
  public static RobovacActivityT2260GuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @Deprecated
  @NonNull
  public static RobovacActivityT2260GuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RobovacActivityT2260GuideBinding>inflateInternal(inflater, R.layout.robovac_activity_t2260_guide, null, false, component);
  }

  public static RobovacActivityT2260GuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @Deprecated
  public static RobovacActivityT2260GuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the cast narrows the
    // ViewDataBinding it returns.
    return (RobovacActivityT2260GuideBinding)bind(component, view, R.layout.robovac_activity_t2260_guide);
  }
}
