/*
 * Holds the views of an inflated accessories detail step row: a ConstraintLayout root with a
 * description text, an image view and a title text. Both inflate methods end in bind, and bind
 * builds the object only when all three children are found by id.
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

public final class AccessoriesDetailFragmentItemNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView stepDes;

  @NonNull
  public final View stepImage;

  @NonNull
  public final TextView stepTitle;

  private AccessoriesDetailFragmentItemNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView stepDes, @NonNull View stepImage, @NonNull TextView stepTitle) {
    this.rootView = rootView;
    this.stepDes = stepDes;
    this.stepImage = stepImage;
    this.stepTitle = stepTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccessoriesDetailFragmentItemNormalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccessoriesDetailFragmentItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand afterwards, so the method returns the row
    // root rather than the parent. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.accessories_detail_fragment_item_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccessoriesDetailFragmentItemNormalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first
    // missing view. For example, if step_des is found but step_image is not, the message names
    // step_image and step_title is never searched.
    missingId: {
      id = R.id.step_des;
      TextView stepDes = rootView.findViewById(id);
      if (stepDes == null) {
        break missingId;
      }

      id = R.id.step_image;
      View stepImage = rootView.findViewById(id);
      if (stepImage == null) {
        break missingId;
      }

      id = R.id.step_title;
      TextView stepTitle = rootView.findViewById(id);
      if (stepTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a
      // ConstraintLayout.
      return new AccessoriesDetailFragmentItemNormalBinding((ConstraintLayout) rootView, stepDes,
          stepImage, stepTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
