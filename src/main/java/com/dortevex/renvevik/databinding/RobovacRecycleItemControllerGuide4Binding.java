/*
 * Gives typed access to the fourth guide item layout: a Guideline, a description TextView and the
 * root ConstraintLayout. inflate builds the layout and passes it to bind, which finds the
 * guideline and then the text view by id, and throws naming the first one absent. guideRootCl and
 * getRoot are that same root.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class RobovacRecycleItemControllerGuide4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final TextView guideDescTv;

  @NonNull
  public final ConstraintLayout guideRootCl;

  private RobovacRecycleItemControllerGuide4Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerGuideline, @NonNull TextView guideDescTv,
      @NonNull ConstraintLayout guideRootCl) {
    this.rootView = rootView;
    this.centerGuideline = centerGuideline;
    this.guideDescTv = guideDescTv;
    this.guideRootCl = guideRootCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RobovacRecycleItemControllerGuide4Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds the item with no parent, so it comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobovacRecycleItemControllerGuide4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; parent lends layout params and must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.robovac_recycle_item_controller_guide_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RobovacRecycleItemControllerGuide4Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The guideline is checked first, so if both views are absent the error names
    // center_guideline.
    missingId: {
      id = R.id.center_guideline;
      Guideline centerGuideline = rootView.findViewById(id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.guide_desc_tv;
      TextView guideDescTv = rootView.findViewById(id);
      if (guideDescTv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout guideRootCl = (ConstraintLayout) rootView;

      return new RobovacRecycleItemControllerGuide4Binding((ConstraintLayout) rootView,
          centerGuideline, guideDescTv, guideRootCl);
    }
    // id holds whichever lookup broke out, e.g. guide_desc_tv when the guideline was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
