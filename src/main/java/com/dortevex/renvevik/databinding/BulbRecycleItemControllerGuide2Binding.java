/*
 * Binds a guide item whose ConstraintLayout root holds a description TextView. bind resolves the
 * text view by ID and reuses the root as guideRootCl.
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

public final class BulbRecycleItemControllerGuide2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView guideDescTv;

  /**
   * Same object as rootView, which getRoot also returns, so both fields point at one
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout guideRootCl;

  private BulbRecycleItemControllerGuide2Binding(@NonNull ConstraintLayout rootView,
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
  public static BulbRecycleItemControllerGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BulbRecycleItemControllerGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without taking the view. attachToParent true adds the view
    // afterward and then needs a non-null parent.
    View root = inflater.inflate(R.layout.bulb_recycle_item_controller_guide_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BulbRecycleItemControllerGuide2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // guide_desc_tv is the only required lookup; if it is absent, the break skips to the error
      // that names it.
      id = R.id.guide_desc_tv;
      TextView guideDescTv = rootView.findViewById(id);
      if (guideDescTv == null) {
        break missingId;
      }

      // The root needs no search. This cast throws ClassCastException when the inflated root is
      // not a ConstraintLayout.
      ConstraintLayout guideRootCl = (ConstraintLayout) rootView;

      return new BulbRecycleItemControllerGuide2Binding((ConstraintLayout) rootView, guideDescTv,
          guideRootCl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
