/*
 * Exposes the views of a guide layout with a ConstraintLayout root: a button, title and
 * description text views, two Guidelines and a FrameLayout. inflate creates the view tree and bind
 * resolves each child by id. bind fails with an exception that names the first child it could not
 * find.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

/**
 * The type Layout collect empty guide binding.
 */
public final class LayoutCollectEmptyGuideBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the view it receives to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGotIt;

  @NonNull
  public final TextView guideDescTitle;

  @NonNull
  public final TextView guideDescTv;

  /**
   * The Guidelines are looked up and required like any other view, so removing one from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final FrameLayout robovacTosaoFl;

  private LayoutCollectEmptyGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGotIt, @NonNull TextView guideDescTitle, @NonNull TextView guideDescTv,
      @NonNull Guideline guideline6, @NonNull Guideline guideline7,
      @NonNull FrameLayout robovacTosaoFl) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.guideDescTitle = guideDescTitle;
    this.guideDescTv = guideDescTv;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.robovacTosaoFl = robovacTosaoFl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollectEmptyGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollectEmptyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so the returned root is always the layout's
    // own view; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_collect_empty_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollectEmptyGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out of the block keeps the id of the view
    // that was absent.
    missingId: {
      id = R.id.btnGotIt;
      Button btnGotIt = rootView.findViewById(id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.guide_desc_title;
      TextView guideDescTitle = rootView.findViewById(id);
      if (guideDescTitle == null) {
        break missingId;
      }

      id = R.id.guide_desc_tv;
      TextView guideDescTv = rootView.findViewById(id);
      if (guideDescTv == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = rootView.findViewById(id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = rootView.findViewById(id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.robovac_tosao_fl;
      FrameLayout robovacTosaoFl = rootView.findViewById(id);
      if (robovacTosaoFl == null) {
        break missingId;
      }

      // Reached only when all six children were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutCollectEmptyGuideBinding((ConstraintLayout) rootView, btnGotIt, guideDescTitle,
          guideDescTv, guideline6, guideline7, robovacTosaoFl);
    }
    // For example, if guideline7 is missing, id still holds R.id.guideline7 when the block exits,
    // and getResourceName gives its full name in the package:id/guideline7 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
