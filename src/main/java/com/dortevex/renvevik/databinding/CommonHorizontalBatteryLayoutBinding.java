/*
 * Holds the FrameLayout root of common_horizontal_battery_layout together with its ProgressBar and
 * the charing_mask view, each looked up once by id. inflate builds the tree from that layout and
 * calls bind, which returns an instance only when both children are found and otherwise throws
 * naming the missing id.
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

public final class CommonHorizontalBatteryLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar batteryProgress;

  @NonNull
  public final View charingMask;

  private CommonHorizontalBatteryLayoutBinding(@NonNull FrameLayout rootView,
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
  public static CommonHorizontalBatteryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonHorizontalBatteryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.common_horizontal_battery_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonHorizontalBatteryLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the error below reports battery_progress if the first lookup
    // fails, otherwise charing_mask.
    int id;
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

      // Throws ClassCastException if the root of the tree is not a FrameLayout.
      return new CommonHorizontalBatteryLayoutBinding((FrameLayout) rootView, batteryProgress,
          charingMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
