/*
 * Binds a guide item with a done Button and a description TextView under a ConstraintLayout root,
 * which is also exposed as guideRootCl. Either inflate overload hands the new tree to bind. bind
 * looks up the button and then the text, and throws naming whichever one is missing first.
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

public final class BulbRecycleItemControllerGuideFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final TextView guideDescTv;

  /**
   * Holds the root itself, so guideRootCl and getRoot() return one object.
   */
  @NonNull
  public final ConstraintLayout guideRootCl;

  private BulbRecycleItemControllerGuideFavoriteBinding(@NonNull ConstraintLayout rootView,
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
  public static BulbRecycleItemControllerGuideFavoriteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BulbRecycleItemControllerGuideFavoriteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that layout params can come from the parent. If attachToParent is true,
    // the parent must be non-null for the add below.
    View root = inflater.inflate(R.layout.bulb_recycle_item_controller_guide_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BulbRecycleItemControllerGuideFavoriteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checked before guide_desc_tv, so when both are absent the error names done_btn.
      id = R.id.done_btn;
      Button doneBtn = rootView.findViewById(id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.guide_desc_tv;
      TextView guideDescTv = rootView.findViewById(id);
      if (guideDescTv == null) {
        break missingId;
      }

      // Taken from the root without a lookup; the cast fails with ClassCastException for any other
      // root type.
      ConstraintLayout guideRootCl = (ConstraintLayout) rootView;

      return new BulbRecycleItemControllerGuideFavoriteBinding((ConstraintLayout) rootView,
          doneBtn, guideDescTv, guideRootCl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
