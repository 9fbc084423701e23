/*
 * Binds the item_video_butler_history_detail layout, whose ConstraintLayout root holds four
 * ImageViews: a detail image, a mask, a play icon and a selection icon. The inflate overloads only
 * create the view tree; bind does the lookups and returns the instance. The public fields stay
 * fixed after construction. Any child missing from the tree makes bind throw instead of leaving a
 * null field.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class ItemVideoButlerHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSelectIcon;

  private ItemVideoButlerHistoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDetail, @NonNull ImageView ivMask, @NonNull ImageView ivPlay,
      @NonNull ImageView ivSelectIcon) {
    this.rootView = rootView;
    this.ivDetail = ivDetail;
    this.ivMask = ivMask;
    this.ivPlay = ivPlay;
    this.ivSelectIcon = ivSelectIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoButlerHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoButlerHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but the real parent lets the root take that parent's
    // layout params, while the addView below decides attachment. The one-argument overload passes
    // a null parent and false.
    View root = inflater.inflate(R.layout.item_video_butler_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoButlerHistoryDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order and stop at the first missing id. If both iv_mask and iv_play
    // were absent, only iv_mask would be named, as in "Missing required view with ID:
    // <package>:id/iv_mask".
    missingId: {
      id = R.id.iv_detail;
      ImageView ivDetail = rootView.findViewById(id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageView ivMask = rootView.findViewById(id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_select_icon;
      ImageView ivSelectIcon = rootView.findViewById(id);
      if (ivSelectIcon == null) {
        break missingId;
      }

      return new ItemVideoButlerHistoryDetailBinding((ConstraintLayout) rootView, ivDetail, ivMask,
          ivPlay, ivSelectIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
