/*
 * Binds date_wheel_layout, a RelativeLayout holding three LoopView wheels and a Space, to final
 * fields. inflate builds the layout and hands its root to bind. bind looks up the Space and then
 * the wheels, and returns the holder or throws with the name of the first ID not found.
 */
package com.dranetor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.ui.R;
import com.dranetor.ui.widget.wheelview.LoopView;

public final class DateWheelLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A Space draws nothing, yet it is a required view, so removing it from the layout makes bind
   * fail.
   */
  @NonNull
  public final Space centerSpace;

  /**
   * hourClock and hourLv are the same type but separate IDs; swapping hour_clock and hour_lv in
   * the layout would not fail bind, it would just swap the two fields.
   */
  @NonNull
  public final LoopView hourClock;

  @NonNull
  public final LoopView hourLv;

  @NonNull
  public final LoopView minLv;

  private DateWheelLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Space centerSpace,
      @NonNull LoopView hourClock, @NonNull LoopView hourLv, @NonNull LoopView minLv) {
    this.rootView = rootView;
    this.centerSpace = centerSpace;
    this.hourClock = hourClock;
    this.hourLv = hourLv;
    this.minLv = minLv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateWheelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateWheelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.date_wheel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateWheelLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is center_space, hour_clock, hour_lv, min_lv, so if both hour_lv and min_lv are
    // missing the error names hour_lv.
    missingId: {
      id = R.id.center_space;
      Space centerSpace = rootView.findViewById(id);
      if (centerSpace == null) {
        break missingId;
      }

      id = R.id.hour_clock;
      LoopView hourClock = rootView.findViewById(id);
      if (hourClock == null) {
        break missingId;
      }

      id = R.id.hour_lv;
      LoopView hourLv = rootView.findViewById(id);
      if (hourLv == null) {
        break missingId;
      }

      id = R.id.min_lv;
      LoopView minLv = rootView.findViewById(id);
      if (minLv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, the type that getRoot returns.
      return new DateWheelLayoutBinding((RelativeLayout) rootView, centerSpace, hourClock, hourLv,
          minLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
