/*
 * Wraps the robovac_include_mode_button layout, whose root is a ConstraintLayout, and exposes its
 * one required child, modeButtonLoadingView, as a plain View. inflate creates the layout without
 * attaching, adds it to the parent only when asked, and then calls bind. bind throws
 * NullPointerException naming the id when that child is absent.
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

public final class RobovacIncludeModeButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View modeButtonLoadingView;

  private RobovacIncludeModeButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View modeButtonLoadingView) {
    this.rootView = rootView;
    this.modeButtonLoadingView = modeButtonLoadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RobovacIncludeModeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobovacIncludeModeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as this layout's own root, which bind requires.
    View root = inflater.inflate(R.layout.robovac_include_mode_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RobovacIncludeModeButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mode_button_loading_view;
      View modeButtonLoadingView = rootView.findViewById(id);
      if (modeButtonLoadingView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when the child was
      // found.
      return new RobovacIncludeModeButtonBinding((ConstraintLayout) rootView, modeButtonLoadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
