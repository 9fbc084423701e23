/*
 * Holds the ConstraintLayout root and the three TextViews of item_wetday_device_error_resolution
 * and creates bindings for that layout. The non-deprecated inflate and bind overloads add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those call
 * inflateInternal or bind with the layout id. There are no variables, so callers write the step
 * title and the two texts directly.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.R;

public abstract class ItemWetdayDeviceErrorResolutionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvErrorResolution;

  @NonNull
  public final TextView tvErrorUnsolved;

  @NonNull
  public final TextView tvStepTitle;

  /**
   * A subclass passes the views it found in this parameter order, so the order here and there must
   * match.
   */
  protected ItemWetdayDeviceErrorResolutionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, TextView tvErrorResolution, TextView tvErrorUnsolved, TextView tvStepTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvErrorResolution = tvErrorResolution;
    this.tvErrorUnsolved = tvErrorUnsolved;
    this.tvStepTitle = tvStepTitle;
  }

  @NonNull
  public static ItemWetdayDeviceErrorResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWetdayDeviceErrorResolutionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place the root in a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWetdayDeviceErrorResolutionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWetdayDeviceErrorResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWetdayDeviceErrorResolutionBinding>inflateInternal(inflater, R.layout.item_wetday_device_error_resolution, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemWetdayDeviceErrorResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWetdayDeviceErrorResolutionBinding>inflateInternal(inflater, R.layout.item_wetday_device_error_resolution, null, false, component);
  }

  @Deprecated
  public static ItemWetdayDeviceErrorResolutionBinding bind(@NonNull View view, @Nullable Object component) {
    // Only the root of this layout yields this binding type; any other view makes the cast fail.
    return (ItemWetdayDeviceErrorResolutionBinding)bind(component, view, R.layout.item_wetday_device_error_resolution);
  }
}
