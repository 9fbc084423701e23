/*
 * Binds a ConstraintLayout-rooted guide item with two TextViews into final fields. inflate creates
 * the tree and bind resolves each TextView by id. guideRootCl is not looked up; it is the root
 * itself, so rootView and guideRootCl are the same object. A missing TextView makes bind throw a
 * NullPointerException naming its resource.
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

public final class SwitchRecycleItemControllerGuide1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deviceStateTv;

  @NonNull
  public final TextView guideDescTv;

  @NonNull
  public final ConstraintLayout guideRootCl;

  private SwitchRecycleItemControllerGuide1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deviceStateTv, @NonNull TextView guideDescTv,
      @NonNull ConstraintLayout guideRootCl) {
    this.rootView = rootView;
    this.deviceStateTv = deviceStateTv;
    this.guideDescTv = guideDescTv;
    this.guideRootCl = guideRootCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchRecycleItemControllerGuide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchRecycleItemControllerGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Told not to attach so that it returns the item's own root; with attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.switch_recycle_item_controller_guide_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchRecycleItemControllerGuide1Binding bind(@NonNull View rootView) {
    // id tracks the current lookup so the exception after the block names whichever id failed
    // first; device_state_tv is checked before guide_desc_tv.
    int id;
    missingId: {
      id = R.id.device_state_tv;
      TextView deviceStateTv = rootView.findViewById(R.id.device_state_tv);
      if (deviceStateTv == null) {
        break missingId;
      }

      id = R.id.guide_desc_tv;
      TextView guideDescTv = rootView.findViewById(R.id.guide_desc_tv);
      if (guideDescTv == null) {
        break missingId;
      }

      // No lookup here: the root doubles as guideRootCl, so a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view exception.
      ConstraintLayout guideRootCl = (ConstraintLayout) rootView;

      return new SwitchRecycleItemControllerGuide1Binding((ConstraintLayout) rootView,
          deviceStateTv, guideDescTv, guideRootCl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
