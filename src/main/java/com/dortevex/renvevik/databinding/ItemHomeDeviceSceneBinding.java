/*
 * Declares the binding for the item_home_device_scene layout. It holds four public view references
 * (start icon, scene name, duration and tip) set once in the constructor, and no bindable
 * variables. The static inflate and bind overloads resolve to ViewDataBinding.inflateInternal or
 * bind with R.layout.item_home_device_scene, and the shorter ones supply
 * DataBindingUtil.getDefaultComponent() as the component.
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

public abstract class ItemHomeDeviceSceneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final TextView tvSceneDuration;

  @NonNull
  public final TextView tvSceneName;

  @NonNull
  public final TextView tvSceneTip;

  /**
   * ItemHomeDeviceSceneBindingImpl passes a local field count of 0, since it tracks no observable.
   */
  protected ItemHomeDeviceSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStart, TextView tvSceneDuration, TextView tvSceneName, TextView tvSceneTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStart = ivStart;
    this.tvSceneDuration = tvSceneDuration;
    this.tvSceneName = tvSceneName;
    this.tvSceneTip = tvSceneTip;
  }

  /**
   * Inflates item_home_device_scene. This overload delegates with DataBindingUtil.getDefaultComponent() as the
   * component.
   */
  @NonNull
  public static ItemHomeDeviceSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeDeviceSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemHomeDeviceSceneBinding>inflateInternal(inflater, R.layout.item_home_device_scene, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeDeviceSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeDeviceSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the row unattached.
    return ViewDataBinding.<ItemHomeDeviceSceneBinding>inflateInternal(inflater, R.layout.item_home_device_scene, null, false, component);
  }

  public static ItemHomeDeviceSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeDeviceSceneBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_home_device_scene; the result is cast to this type.
    return (ItemHomeDeviceSceneBinding)bind(component, view, R.layout.item_home_device_scene);
  }
}
