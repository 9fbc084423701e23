/*
 * Holds the two views of the banner layout, a ViewPager2 and a LinearLayout container. It also
 * gives static entry points that inflate customize_banner_view or bind an existing view to it.
 * Every inflate path ends in ViewDataBinding.inflateInternal with that layout. bind goes through
 * the module's mapper, which checks the root's tag before it creates
 * CustomizeBannerViewBindingImpl.
 */
package com.dortevex.renvevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dortevex.renvevik.common.R;

public abstract class CustomizeBannerViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ViewPager2 vpBanner;

  /**
   * Both views are set once here from the subclass's lookup and never change.
   */
  protected CustomizeBannerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer, ViewPager2 vpBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.vpBanner = vpBanner;
  }

  @NonNull
  public static CustomizeBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload: it delegates with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomizeBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated form that takes a component; with attachToRoot true the new view is added to
    // root.
    return ViewDataBinding.<CustomizeBannerViewBinding>inflateInternal(inflater, R.layout.customize_banner_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomizeBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomizeBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so layout params from a container are not applied and the caller
    // adds the root itself.
    return ViewDataBinding.<CustomizeBannerViewBinding>inflateInternal(inflater, R.layout.customize_banner_view, null, false, component);
  }

  public static CustomizeBannerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomizeBannerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // If the view is not tagged "layout/customize_banner_view_0", the mapper throws
    // IllegalArgumentException; a view with no tag at all gets a RuntimeException.
    return (CustomizeBannerViewBinding)bind(component, view, R.layout.customize_banner_view);
  }
}
