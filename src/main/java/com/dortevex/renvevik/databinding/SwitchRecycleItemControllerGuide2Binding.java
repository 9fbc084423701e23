/*
 * Binds a ConstraintLayout-rooted guide item that holds a single TextView. inflate only produces
 * the root and delegates to bind. bind looks up guide_desc_tv and reuses the root as guideRootCl,
 * so getRoot and guideRootCl return the same object.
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

public final class SwitchRecycleItemControllerGuide2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView guideDescTv;

  @NonNull
  public final ConstraintLayout guideRootCl;

  private SwitchRecycleItemControllerGuide2Binding(@NonNull ConstraintLayout rootView,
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
  public static SwitchRecycleItemControllerGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchRecycleItemControllerGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.switch_recycle_item_controller_guide_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchRecycleItemControllerGuide2Binding bind(@NonNull View rootView) {
    // Unlike the sibling bindings, id is assigned only on the failure path. Definite assignment
    // still holds, because the only way out of the block without returning goes through that
    // assignment.
    int id;
    missingId: {
      TextView guideDescTv = rootView.findViewById(R.id.guide_desc_tv);
      if (guideDescTv == null) {
        id = R.id.guide_desc_tv;
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      ConstraintLayout guideRootCl = (ConstraintLayout) rootView;

      return new SwitchRecycleItemControllerGuide2Binding((ConstraintLayout) rootView, guideDescTv,
          guideRootCl);
    }
    // On failure the message carries the full package:type/entry name of guide_desc_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
