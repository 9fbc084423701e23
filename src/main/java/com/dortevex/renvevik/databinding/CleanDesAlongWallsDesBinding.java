/*
 * Looks up six views in the clean_des_along_walls_des layout and keeps them in final fields beside
 * the ConstraintLayout root. inflate always inflates without attaching, optionally calls addView
 * itself, and then goes through bind, so both entry points use the same checks. bind checks each
 * id in the order of the fields. It stops at the first view findViewById cannot find and throws
 * with that id's resource name. Only after all six are found is the root cast and the binding
 * built.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dranetor.ui.widget.RadiusCardView;
import com.dortevex.renvevik.R;

/**
 * Typed references to the views of clean_des_along_walls_des. Five ids come from the app's R, and
 * tv_title comes from com.dranetor.map.ui.R.
 */
public final class CleanDesAlongWallsDesBinding implements ViewBinding {
  /**
   * getRoot returns this field. A root that is not a ConstraintLayout fails the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * Its type comes from com.dranetor.ui.widget, so the layout's cv_icon must be a RadiusCardView
   * or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final RadiusCardView cvIcon;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed NestedScrollView; the same cast rule applies to the view with nsv_content.
   */
  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSub;

  private CleanDesAlongWallsDesBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull RadiusCardView cvIcon, @NonNull ImageView imageView,
      @NonNull NestedScrollView nsvContent, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleSub) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cvIcon = cvIcon;
    this.imageView = imageView;
    this.nsvContent = nsvContent;
    this.tvTitle = tvTitle;
    this.tvTitleSub = tvTitleSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CleanDesAlongWallsDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CleanDesAlongWallsDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent LayoutParams without attaching it, so the
    // returned view is the layout root.
    View root = inflater.inflate(R.layout.clean_des_along_walls_des, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CleanDesAlongWallsDesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id is overwritten before each lookup, so after a break it holds the id that was not found.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cv_icon;
      // The assignment casts to RadiusCardView. A view of a different class with this id throws
      // ClassCastException, not the missing-view error.
      RadiusCardView cvIcon = rootView.findViewById(id);
      if (cvIcon == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      // This id comes from com.dranetor.map.ui.R, so renaming tv_title there changes which view this
      // lookup finds.
      id = com.dranetor.map.ui.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_sub;
      TextView tvTitleSub = rootView.findViewById(id);
      if (tvTitleSub == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups pass.
      return new CleanDesAlongWallsDesBinding((ConstraintLayout) rootView, btnNext, cvIcon,
          imageView, nsvContent, tvTitle, tvTitleSub);
    }
    // getResourceName turns the failed int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
