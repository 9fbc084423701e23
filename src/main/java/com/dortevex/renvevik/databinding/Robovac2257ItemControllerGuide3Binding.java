/*
 * Holds the root ConstraintLayout of an item layout together with eight child views looked up by
 * ID, one of them itself a ConstraintLayout. The inflate overloads build the hierarchy and pass it
 * to bind, which resolves every child once and either returns a fully populated object or throws
 * naming the first ID it could not find.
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

public final class Robovac2257ItemControllerGuide3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View guideBottom;

  @NonNull
  public final TextView guideDescTv;

  @NonNull
  public final Space guideEnd;

  @NonNull
  public final View guideMiddle;

  @NonNull
  public final View guideRobot;

  @NonNull
  public final Space guideStart;

  /**
   * Typed as ConstraintLayout, so bind assigns the found view to that type; a guide_top of a
   * different view class in the layout would fail with ClassCastException at that assignment.
   */
  @NonNull
  public final ConstraintLayout guideTop;

  @NonNull
  public final Guideline guideline4;

  /**
   * Only bind calls this, after each lookup succeeded, which keeps every public field non-null.
   */
  private Robovac2257ItemControllerGuide3Binding(@NonNull ConstraintLayout rootView,
      @NonNull View guideBottom, @NonNull TextView guideDescTv, @NonNull Space guideEnd,
      @NonNull View guideMiddle, @NonNull View guideRobot, @NonNull Space guideStart,
      @NonNull ConstraintLayout guideTop, @NonNull Guideline guideline4) {
    this.rootView = rootView;
    this.guideBottom = guideBottom;
    this.guideDescTv = guideDescTv;
    this.guideEnd = guideEnd;
    this.guideMiddle = guideMiddle;
    this.guideRobot = guideRobot;
    this.guideStart = guideStart;
    this.guideTop = guideTop;
    this.guideline4 = guideline4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Robovac2257ItemControllerGuide3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Robovac2257ItemControllerGuide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused here because LayoutInflater returns the parent instead of the
    // inflated view when it attaches; the root is added by hand so bind still receives the item's
    // own root.
    View root = inflater.inflate(R.layout.robovac_2257_item_controller_guide_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Robovac2257ItemControllerGuide3Binding bind(@NonNull View rootView) {
    // On the first view that is not found, break out with its ID to report it.
    int id;
    // Lookups run in field order and the first null one breaks out with id set to it, so a layout
    // missing both guide_middle and guide_top reports only guide_middle.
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

      id = R.id.guide_middle;
      View guideMiddle = rootView.findViewById(id);
      if (guideMiddle == null) {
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
      ConstraintLayout guideTop = rootView.findViewById(id);
      if (guideTop == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      return new Robovac2257ItemControllerGuide3Binding((ConstraintLayout) rootView, guideBottom,
          guideDescTv, guideEnd, guideMiddle, guideRobot, guideStart, guideTop, guideline4);
    }
    // The numeric ID is turned into its resource name for the message; if the root's Resources
    // cannot resolve it, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
