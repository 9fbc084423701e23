/*
 * Wraps one inflated item layout in an object holding direct references to its root
 * ConstraintLayout and eleven child views, so callers never search the view tree themselves. Both
 * inflate overloads build the hierarchy from the layout resource and hand it to bind, which looks
 * each child up by ID once and stores the results in final fields. If any expected child is
 * absent, bind throws an exception naming the first missing ID rather than returning a partly
 * filled object.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class Robovac2257ItemControllerGuide2Binding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same view object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View guideBottom;

  @NonNull
  public final TextView guideDescTv;

  @NonNull
  public final Space guideEnd;

  @NonNull
  public final View guideRobot;

  @NonNull
  public final Space guideStart;

  @NonNull
  public final View guideTop;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final Guideline guidelineHorizontal2;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final Guideline guidelineVerticalArea;

  @NonNull
  public final Guideline guidelineVerticalTime;

  /**
   * Private, so instances come only from bind, which passes each argument only after its lookup
   * returned non-null; that is what keeps the NonNull marks on the public fields true.
   */
  private Robovac2257ItemControllerGuide2Binding(@NonNull ConstraintLayout rootView,
      @NonNull View guideBottom, @NonNull TextView guideDescTv, @NonNull Space guideEnd,
      @NonNull View guideRobot, @NonNull Space guideStart, @NonNull View guideTop,
      @NonNull Guideline guidelineHorizontal, @NonNull Guideline guidelineHorizontal2,
      @NonNull Guideline guidelineVertical, @NonNull Guideline guidelineVerticalArea,
      @NonNull Guideline guidelineVerticalTime) {
    this.rootView = rootView;
    this.guideBottom = guideBottom;
    this.guideDescTv = guideDescTv;
    this.guideEnd = guideEnd;
    this.guideRobot = guideRobot;
    this.guideStart = guideStart;
    this.guideTop = guideTop;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineHorizontal2 = guidelineHorizontal2;
    this.guidelineVertical = guidelineVertical;
    this.guidelineVerticalArea = guidelineVerticalArea;
    this.guidelineVerticalTime = guidelineVerticalTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Robovac2257ItemControllerGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root gets no LayoutParams derived from a parent
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Robovac2257ItemControllerGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams for the root, but attachment is
    // refused here because LayoutInflater returns the parent rather than the inflated view when it
    // attaches; adding the view afterwards keeps the item root as the value given to bind.
    View root = inflater.inflate(R.layout.robovac_2257_item_controller_guide_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Robovac2257ItemControllerGuide2Binding bind(@NonNull View rootView) {
    // On the first view that is not found, break out with its ID to report it.
    int id;
    // The block is left normally only by returning; each break jumps past it with id still holding
    // the failed lookup, e.g. if guide_bottom is found but guide_desc_tv is not, id equals
    // R.id.guide_desc_tv at the exception below.
    missingId: {
      id = R.id.guide_bottom;
      View guideBottom = rootView.findViewById(id);
      if (guideBottom == null) {
        break missingId;
      }

      id = R.id.guide_desc_tv;
      TextView guideDescTv = rootView.findViewById(id);
      if (guideDescTv == null) {
        break missingId;
      }

      id = R.id.guide_end;
      Space guideEnd = rootView.findViewById(id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guide_robot;
      View guideRobot = rootView.findViewById(id);
      if (guideRobot == null) {
        break missingId;
      }

      id = R.id.guide_start;
      Space guideStart = rootView.findViewById(id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.guide_top;
      View guideTop = rootView.findViewById(id);
      if (guideTop == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal;
      Guideline guidelineHorizontal = rootView.findViewById(id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal2;
      Guideline guidelineHorizontal2 = rootView.findViewById(id);
      if (guidelineHorizontal2 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical;
      Guideline guidelineVertical = rootView.findViewById(id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_area;
      Guideline guidelineVerticalArea = rootView.findViewById(id);
      if (guidelineVerticalArea == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_time;
      Guideline guidelineVerticalTime = rootView.findViewById(id);
      if (guidelineVerticalTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all eleven children were found.
      return new Robovac2257ItemControllerGuide2Binding((ConstraintLayout) rootView, guideBottom,
          guideDescTv, guideEnd, guideRobot, guideStart, guideTop, guidelineHorizontal,
          guidelineHorizontal2, guidelineVertical, guidelineVerticalArea, guidelineVerticalTime);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message ends
    // in, for example, id/guide_desc_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
