/*
 * Declares the data-binding class for dialog_robovac_collecting_dust_animation, exposing an
 * ImageView, ivAnimation, and a TextView, tvTip. Each static bind or inflate overload forwards to
 * ViewDataBinding with this layout id. The overloads without a component substitute
 * DataBindingUtil's default component. Instances are built by a subclass that locates the two
 * views and passes them to the protected constructor.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

public abstract class DialogRobovacCollectingDustAnimationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAnimation;

  @NonNull
  public final TextView tvTip;

  /**
   * ivAnimation and tvTip arrive already found; this class only stores them.
   */
  protected DialogRobovacCollectingDustAnimationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAnimation, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnimation = ivAnimation;
    this.tvTip = tvTip;
  }

  public static DialogRobovacCollectingDustAnimationBinding bind(@NonNull View view) {
    // Binds an already inflated view; it must come from dialog_robovac_collecting_dust_animation
    // for the cast in the two-argument form to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRobovacCollectingDustAnimationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRobovacCollectingDustAnimationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogRobovacCollectingDustAnimationBinding)bind(component, view, R.layout.dialog_robovac_collecting_dust_animation);
  }

  @Deprecated
  @NonNull
  public static DialogRobovacCollectingDustAnimationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates and binds in one call; with attachToRoot true the root is added to the given
    // parent.
    return ViewDataBinding.<DialogRobovacCollectingDustAnimationBinding>inflateInternal(inflater, R.layout.dialog_robovac_collecting_dust_animation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRobovacCollectingDustAnimationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRobovacCollectingDustAnimationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params.
    return ViewDataBinding.<DialogRobovacCollectingDustAnimationBinding>inflateInternal(inflater, R.layout.dialog_robovac_collecting_dust_animation, null, false, component);
  }
}
