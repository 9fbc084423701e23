/*
 * Declares typed fields for the views of the item_new_guide layout: a next Button, a GIF view, a
 * play icon, a rounded top image, a container with a title and a SwitchView, and two guide
 * TextViews. Each inflate and bind overload delegates to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, adding the default component when none is passed. A
 * subclass passes the located views to the protected constructor.
 */
package com.solnetec.novice_guidance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranetor.ui.widget.SwitchView;
import com.solnetec.novice_guidance.R;
import com.solnetec.novice_guidance.device_usage_guidance.widget.RoundImageView;

import pl.droidsonroids.gif.GifImageView;

public abstract class ItemNewGuideBinding extends ViewDataBinding {
  @NonNull
  public final Button btNext;

  /**
   * A GifImageView from the android-gif-drawable library, typed as such so callers can reach its
   * GIF methods without a cast.
   */
  @NonNull
  public final GifImageView gifView;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Typed as the module's RoundImageView, not a plain ImageView, so its own methods are reachable
   * directly.
   */
  @NonNull
  public final RoundImageView ivTopView;

  @NonNull
  public final LinearLayout llFunContain;

  /**
   * A SwitchView from a UI library that lives outside this module.
   */
  @NonNull
  public final SwitchView switchView;

  @NonNull
  public final TextView tvFunTitle;

  @NonNull
  public final TextView tvGuideDes;

  @NonNull
  public final TextView tvGuideTitle;

  /**
   * Takes nine views in a fixed order that a subclass must follow when casting its mapped slots.
   */
  protected ItemNewGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btNext, GifImageView gifView, ImageView ivPlay, RoundImageView ivTopView,
      LinearLayout llFunContain, SwitchView switchView, TextView tvFunTitle, TextView tvGuideDes,
      TextView tvGuideTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.gifView = gifView;
    this.ivPlay = ivPlay;
    this.ivTopView = ivTopView;
    this.llFunContain = llFunContain;
    this.switchView = switchView;
    this.tvFunTitle = tvFunTitle;
    this.tvGuideDes = tvGuideDes;
    this.tvGuideTitle = tvGuideTitle;
  }

  @NonNull
  public static ItemNewGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For list items, pass the parent with attachToRoot false so the item gets the parent's layout
   * params without being added to it.
   */
  @NonNull
  public static ItemNewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component; the plain overloads pass the default component.
   */
  @Deprecated
  @NonNull
  public static ItemNewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_new_guide, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root carries no parent layout params.
   */
  @Deprecated
  @NonNull
  public static ItemNewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_new_guide, null, false, component);
  }

  /**
   * Binds an already inflated item_new_guide root with the default component.
   */
  public static ItemNewGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed as ViewDataBinding, so its result is cast to ItemNewGuideBinding.
    return (ItemNewGuideBinding)bind(component, view, R.layout.item_new_guide);
  }
}
