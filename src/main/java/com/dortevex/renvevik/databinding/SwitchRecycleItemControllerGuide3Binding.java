/*
 * Binds a ConstraintLayout-rooted guide item with a Button and a TextView. inflate creates the
 * view tree, and bind looks up done_btn and then guide_desc_tv, reuses the root as guideRootCl,
 * and calls the private constructor. If either lookup fails, bind throws a NullPointerException
 * naming the first missing id instead of returning.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class SwitchRecycleItemControllerGuide3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final TextView guideDescTv;

  @NonNull
  public final ConstraintLayout guideRootCl;

  private SwitchRecycleItemControllerGuide3Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button doneBtn, @NonNull TextView guideDescTv,
      @NonNull ConstraintLayout guideRootCl) {
    this.rootView = rootView;
    this.doneBtn = doneBtn;
    this.guideDescTv = guideDescTv;
    this.guideRootCl = guideRootCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchRecycleItemControllerGuide3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchRecycleItemControllerGuide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so inflate returns the item root; addView below then attaches it and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.switch_recycle_item_controller_guide_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchRecycleItemControllerGuide3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.done_btn;
      // doneBtn is typed Button, so if the layout's done_btn is not a Button or subclass, this
      // assignment throws ClassCastException.
      Button doneBtn = rootView.findViewById(R.id.done_btn);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.guide_desc_tv;
      TextView guideDescTv = rootView.findViewById(R.id.guide_desc_tv);
      if (guideDescTv == null) {
        break missingId;
      }

      // guideRootCl is the root itself, not a child, so the root must be a ConstraintLayout.
      ConstraintLayout guideRootCl = (ConstraintLayout) rootView;

      return new SwitchRecycleItemControllerGuide3Binding((ConstraintLayout) rootView, doneBtn,
          guideDescTv, guideRootCl);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
