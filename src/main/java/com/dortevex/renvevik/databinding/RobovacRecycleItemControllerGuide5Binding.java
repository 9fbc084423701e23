/*
 * Gives typed access to the fifth guide item layout: one description TextView under a root
 * ConstraintLayout. inflate creates the layout and hands it to bind, which resolves the text view
 * by id or throws with its resource name. guideRootCl and getRoot give back the same root view.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class RobovacRecycleItemControllerGuide5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView guideDescTv;

  @NonNull
  public final ConstraintLayout guideRootCl;

  private RobovacRecycleItemControllerGuide5Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView guideDescTv, @NonNull ConstraintLayout guideRootCl) {
    this.rootView = rootView;
    this.guideDescTv = guideDescTv;
    this.guideRootCl = guideRootCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RobovacRecycleItemControllerGuide5Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns the item without a parent, so it is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobovacRecycleItemControllerGuide5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; when attachToParent is true it is added below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.robovac_recycle_item_controller_guide_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RobovacRecycleItemControllerGuide5Binding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.guide_desc_tv;
      TextView guideDescTv = rootView.findViewById(id);
      if (guideDescTv == null) {
        break missingId;
      }

      // There is no lookup for the guide root; the root view is cast, and that cast fails for a
      // root that is not a ConstraintLayout.
      ConstraintLayout guideRootCl = (ConstraintLayout) rootView;

      return new RobovacRecycleItemControllerGuide5Binding((ConstraintLayout) rootView,
          guideDescTv, guideRootCl);
    }
    // Only one lookup can break out of the block, so this always reports guide_desc_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
