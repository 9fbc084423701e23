/*
 * Binds the first clean layout's views into typed, non-null fields. inflate builds the tree, and
 * bind looks up a ViewPager2, a Guideline, an indicator LinearLayout and a close ImageView in that
 * order. The object is constructed only if all four exist; a missing id ends binding with a
 * NullPointerException naming that resource.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dortevex.renvevik.R;

public final class RobovacT2260FirstCleanLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The pager and indicatorLl are separate fields; nothing here ties the pager's pages to the
   * indicator, so keeping them in step is up to the caller.
   */
  @NonNull
  public final ViewPager2 firstCleanViewpager;

  /**
   * A Guideline only positions other ConstraintLayout children and draws nothing; it is exposed
   * here like the visible views.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearLayout indicatorLl;

  @NonNull
  public final ImageView ivDialogClose;

  private RobovacT2260FirstCleanLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 firstCleanViewpager, @NonNull Guideline guideline2,
      @NonNull LinearLayout indicatorLl, @NonNull ImageView ivDialogClose) {
    this.rootView = rootView;
    this.firstCleanViewpager = firstCleanViewpager;
    this.guideline2 = guideline2;
    this.indicatorLl = indicatorLl;
    this.ivDialogClose = ivDialogClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RobovacT2260FirstCleanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobovacT2260FirstCleanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's ConstraintLayout rather than parent; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.robovac_t2260_first_clean_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RobovacT2260FirstCleanLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The first missing id in order is reported: if guideline2 is absent, binding stops at the
    // second lookup, and indicator_ll and ivDialogClose are never searched.
    missingId: {
      id = R.id.first_clean_viewpager;
      ViewPager2 firstCleanViewpager = rootView.findViewById(id);
      if (firstCleanViewpager == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.indicator_ll;
      LinearLayout indicatorLl = rootView.findViewById(id);
      if (indicatorLl == null) {
        break missingId;
      }

      id = R.id.ivDialogClose;
      ImageView ivDialogClose = rootView.findViewById(id);
      if (ivDialogClose == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new RobovacT2260FirstCleanLayoutBinding((ConstraintLayout) rootView,
          firstCleanViewpager, guideline2, indicatorLl, ivDialogClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
