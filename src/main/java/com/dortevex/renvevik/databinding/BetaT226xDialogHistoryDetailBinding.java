/*
 * Wraps the dialog layout's root ConstraintLayout and its two buttons so callers reach them
 * through typed fields instead of repeated lookups. Either inflate overload ends in bind, which
 * resolves both buttons once and fails at once if the layout lacks one.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class BetaT226xDialogHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button completeBtn;

  @NonNull
  public final Button imperfectBtn;

  private BetaT226xDialogHistoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button completeBtn, @NonNull Button imperfectBtn) {
    this.rootView = rootView;
    this.completeBtn = completeBtn;
    this.imperfectBtn = imperfectBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetaT226xDialogHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetaT226xDialogHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from it
    // without adding the view. Attaching is left to the check below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.beta_t226x_dialog_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetaT226xDialogHistoryDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup stores its ID in id first, so a break leaves id naming the view that was
      // absent, and the message below reports that view by resource name.
      id = R.id.complete_btn;
      Button completeBtn = rootView.findViewById(id);
      if (completeBtn == null) {
        break missingId;
      }

      id = R.id.imperfect_btn;
      Button imperfectBtn = rootView.findViewById(id);
      if (imperfectBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new BetaT226xDialogHistoryDetailBinding((ConstraintLayout) rootView, completeBtn,
          imperfectBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
