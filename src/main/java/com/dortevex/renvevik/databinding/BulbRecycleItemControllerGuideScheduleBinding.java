/*
 * Gives typed access to the views of the bulb_recycle_item_controller_guide_schedule layout, so
 * callers avoid repeated findViewById calls. Both inflate overloads end in bind. bind looks up
 * guide_desc_tv, reuses the root itself as guideRootCl, and either builds the binding or throws
 * with the name of the missing id. The fields are final, so they keep the views found at bind
 * time.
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

public final class BulbRecycleItemControllerGuideScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView guideDescTv;

  @NonNull
  public final ConstraintLayout guideRootCl;

  private BulbRecycleItemControllerGuideScheduleBinding(@NonNull ConstraintLayout rootView,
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
  public static BulbRecycleItemControllerGuideScheduleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no parent LayoutParams and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BulbRecycleItemControllerGuideScheduleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here: with attach set to true it would return the parent, not
    // the layout root that bind needs.
    View root = inflater.inflate(R.layout.bulb_recycle_item_controller_guide_schedule, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BulbRecycleItemControllerGuideScheduleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.guide_desc_tv;
      TextView guideDescTv = rootView.findViewById(id);
      if (guideDescTv == null) {
        break missingId;
      }

      // The root view is itself the guide_root_cl container, so it needs no lookup. A root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout guideRootCl = (ConstraintLayout) rootView;

      return new BulbRecycleItemControllerGuideScheduleBinding((ConstraintLayout) rootView,
          guideDescTv, guideRootCl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
