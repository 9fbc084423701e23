/*
 * Wraps the inflated battery layout, whose root is a FrameLayout, and exposes its ProgressBar and
 * the charingMask view as fields. Both inflate overloads and direct calls end in bind, which looks
 * up each child by id. bind either returns a complete binding or throws, so a binding is never
 * returned with a null child.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class CommonVerticalBatteryLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar batteryProgress;

  @NonNull
  public final View charingMask;

  private CommonVerticalBatteryLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar batteryProgress, @NonNull View charingMask) {
    this.rootView = rootView;
    this.batteryProgress = batteryProgress;
    this.charingMask = charingMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonVerticalBatteryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonVerticalBatteryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of parent, which
    // bind needs. Parent is still passed so the root gets layout params that suit it. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.common_vertical_battery_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonVerticalBatteryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so a break reports the view that was missing. If
    // battery_progress is found but charing_mask is not, id is R.id.charing_mask and the message
    // names that resource.
    missingId: {
      id = R.id.battery_progress;
      ProgressBar batteryProgress = rootView.findViewById(id);
      if (batteryProgress == null) {
        break missingId;
      }

      id = R.id.charing_mask;
      View charingMask = rootView.findViewById(id);
      if (charingMask == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a FrameLayout.
      return new CommonVerticalBatteryLayoutBinding((FrameLayout) rootView, batteryProgress,
          charingMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
