/*
 * Holds typed references to the views of the robovac_mode_turnatable layout. That layout has a
 * ConstraintLayout root, one Turntable, and four included mode-button layouts, each wrapped in its
 * own RobovacIncludeModeButtonBinding. Both inflate overloads end in bind. bind looks up every
 * view by id in a fixed order, then either builds the binding or throws an exception that names
 * the first missing id. The fields are final and set once, so a binding always refers to the views
 * it was built from.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.robovac.ui.widget.Turntable;

public final class RobovacModeTurnatableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All four button fields share the RobovacIncludeModeButtonBinding type. They differ only in
   * which included subtree each one was bound from.
   */
  @NonNull
  public final RobovacIncludeModeButtonBinding modeTurntableAutoLayout;

  @NonNull
  public final RobovacIncludeModeButtonBinding modeTurntableEdgeLayout;

  @NonNull
  public final RobovacIncludeModeButtonBinding modeTurntableSingleRoomLayout;

  @NonNull
  public final RobovacIncludeModeButtonBinding modeTurntableSpotLayout;

  @NonNull
  public final Turntable modeTurntableTurntable;

  private RobovacModeTurnatableBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobovacIncludeModeButtonBinding modeTurntableAutoLayout,
      @NonNull RobovacIncludeModeButtonBinding modeTurntableEdgeLayout,
      @NonNull RobovacIncludeModeButtonBinding modeTurntableSingleRoomLayout,
      @NonNull RobovacIncludeModeButtonBinding modeTurntableSpotLayout,
      @NonNull Turntable modeTurntableTurntable) {
    this.rootView = rootView;
    this.modeTurntableAutoLayout = modeTurntableAutoLayout;
    this.modeTurntableEdgeLayout = modeTurntableEdgeLayout;
    this.modeTurntableSingleRoomLayout = modeTurntableSingleRoomLayout;
    this.modeTurntableSpotLayout = modeTurntableSpotLayout;
    this.modeTurntableTurntable = modeTurntableTurntable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RobovacModeTurnatableBinding inflate(@NonNull LayoutInflater inflater) {
    // Because there is no parent, no layout params are generated from one, and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobovacModeTurnatableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params, and attaching is done by hand
    // below. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.robovac_mode_turnatable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RobovacModeTurnatableBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves the labeled block at the first null lookup, and id still holds that view's
    // id. Lookups run in field order, so if both the edge and the spot views are missing, the edge
    // id is the one reported.
    missingId: {
      id = R.id.mode_turntable_auto_layout;
      View modeTurntableAutoLayout = rootView.findViewById(id);
      if (modeTurntableAutoLayout == null) {
        break missingId;
      }
      RobovacIncludeModeButtonBinding binding_modeTurntableAutoLayout = RobovacIncludeModeButtonBinding.bind(modeTurntableAutoLayout);

      id = R.id.mode_turntable_edge_layout;
      View modeTurntableEdgeLayout = rootView.findViewById(id);
      if (modeTurntableEdgeLayout == null) {
        break missingId;
      }
      RobovacIncludeModeButtonBinding binding_modeTurntableEdgeLayout = RobovacIncludeModeButtonBinding.bind(modeTurntableEdgeLayout);

      id = R.id.mode_turntable_single_room_layout;
      View modeTurntableSingleRoomLayout = rootView.findViewById(id);
      if (modeTurntableSingleRoomLayout == null) {
        break missingId;
      }
      RobovacIncludeModeButtonBinding binding_modeTurntableSingleRoomLayout = RobovacIncludeModeButtonBinding.bind(modeTurntableSingleRoomLayout);

      id = R.id.mode_turntable_spot_layout;
      View modeTurntableSpotLayout = rootView.findViewById(id);
      if (modeTurntableSpotLayout == null) {
        break missingId;
      }
      RobovacIncludeModeButtonBinding binding_modeTurntableSpotLayout = RobovacIncludeModeButtonBinding.bind(modeTurntableSpotLayout);

      id = R.id.mode_turntable_turntable;
      Turntable modeTurntableTurntable = (Turntable) rootView.findViewById(id);
      if (modeTurntableTurntable == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new RobovacModeTurnatableBinding((ConstraintLayout) rootView,
          binding_modeTurntableAutoLayout, binding_modeTurntableEdgeLayout,
          binding_modeTurntableSingleRoomLayout, binding_modeTurntableSpotLayout,
          modeTurntableTurntable);
    }
    // Reached only through a break. getResourceName turns the int id into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
