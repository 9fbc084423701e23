/*
 * Gives typed access to the root ConstraintLayout of an item layout and seven of its children,
 * including a Button, after looking each up by ID. inflate creates the hierarchy from the layout
 * resource and delegates to bind, which either returns an object whose fields are all set or
 * throws for the first absent ID.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class Robovac2257ItemControllerGuide4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Checked first in bind, so if it is missing the error names done_btn even when later views are
   * missing too.
   */
  @NonNull
  public final Button doneBtn;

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

  private Robovac2257ItemControllerGuide4Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button doneBtn, @NonNull View guideBottom, @NonNull TextView guideDescTv,
      @NonNull Space guideEnd, @NonNull View guideRobot, @NonNull Space guideStart,
      @NonNull View guideTop) {
    this.rootView = rootView;
    this.doneBtn = doneBtn;
    this.guideBottom = guideBottom;
    this.guideDescTv = guideDescTv;
    this.guideEnd = guideEnd;
    this.guideRobot = guideRobot;
    this.guideStart = guideStart;
    this.guideTop = guideTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Robovac2257ItemControllerGuide4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Robovac2257ItemControllerGuide4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the item root, where true would make
    // LayoutInflater return the parent; the parent is still passed so the root's layout attributes
    // become LayoutParams, and addView attaches it only when asked.
    View root = inflater.inflate(R.layout.robovac_2257_item_controller_guide_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Robovac2257ItemControllerGuide4Binding bind(@NonNull View rootView) {
    // On the first view that is not found, break out with its ID to report it.
    int id;
    missingId: {
      id = R.id.done_btn;
      Button doneBtn = rootView.findViewById(id);
      if (doneBtn == null) {
        break missingId;
      }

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

      // Reached only when all seven lookups returned non-null; the root cast still fails with
      // ClassCastException for a root that is not a ConstraintLayout.
      return new Robovac2257ItemControllerGuide4Binding((ConstraintLayout) rootView, doneBtn,
          guideBottom, guideDescTv, guideEnd, guideRobot, guideStart, guideTop);
    }
    // Control arrives here only through a break, with id naming the failed lookup; the message
    // appends its resource name to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
