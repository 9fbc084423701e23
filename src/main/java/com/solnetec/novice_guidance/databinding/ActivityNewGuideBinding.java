/*
 * Typed handle for the activity_new_guide layout. It exposes the ViewPager2 that shows the guide
 * pages, the LinearLayout that holds the indicator dots, and a click variable of type
 * NewGuideActivity.ClickProxy. The subclass implements setClick. getClick returns whatever was
 * stored last, or null before any call. The static inflate and bind overloads hand this layout id
 * to the data binding library, and the short overloads supply DataBindingUtil's default component.
 */
package com.solnetec.novice_guidance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.solnetec.novice_guidance.R;
import com.solnetec.novice_guidance.device_usage_guidance.activity.NewGuideActivity;

/**
 * Typed handle for the activity_new_guide layout: the guide pages and their indicator dots.
 */
public abstract class ActivityNewGuideBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 guideViewpager;

  /**
   * The row the indicator dots go in. This binding does not fill it; callers add and update its
   * children.
   */
  @NonNull
  public final LinearLayout indicatorLl;

  @Bindable
  protected NewGuideActivity.ClickProxy mClick;

  protected ActivityNewGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 guideViewpager, LinearLayout indicatorLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideViewpager = guideViewpager;
    this.indicatorLl = indicatorLl;
  }

  /**
   * An implementation must store the value in mClick, which getClick returns.
   */
  public abstract void setClick(@Nullable NewGuideActivity.ClickProxy click);

  @Nullable
  public NewGuideActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityNewGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still provides layout params for the inflated view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_guide, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNewGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_guide, null, false, component);
  }

  public static ActivityNewGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_new_guide, because the result is cast to this type.
    return (ActivityNewGuideBinding)bind(component, view, R.layout.activity_new_guide);
  }
}
