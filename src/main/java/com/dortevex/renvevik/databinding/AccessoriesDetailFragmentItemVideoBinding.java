/*
 * Holds an inflated video step row: a ConstraintLayout root with a description text, a duration
 * text and a nested ConstraintLayout for the video area. The inflate methods pass the inflated
 * root to bind. bind requires all three children; if one is missing it throws with that view's
 * resource name.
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

public final class AccessoriesDetailFragmentItemVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView stepDes;

  @NonNull
  public final TextView videoDuration;

  @NonNull
  public final ConstraintLayout videoLayout;

  private AccessoriesDetailFragmentItemVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView stepDes, @NonNull TextView videoDuration,
      @NonNull ConstraintLayout videoLayout) {
    this.rootView = rootView;
    this.stepDes = stepDes;
    this.videoDuration = videoDuration;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccessoriesDetailFragmentItemVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccessoriesDetailFragmentItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards makes the method return the row itself. A non-null
    // parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.accessories_detail_fragment_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccessoriesDetailFragmentItemVideoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so id ends up holding the first missing view. A layout lacking
    // both video_duration and video_layout reports only video_duration.
    missingId: {
      id = R.id.step_des;
      TextView stepDes = rootView.findViewById(id);
      if (stepDes == null) {
        break missingId;
      }

      id = R.id.video_duration;
      TextView videoDuration = rootView.findViewById(id);
      if (videoDuration == null) {
        break missingId;
      }

      id = R.id.video_layout;
      // Assigning the result to a ConstraintLayout variable casts the found view. A view of
      // another type under this id therefore throws ClassCastException before the null check is
      // reached.
      ConstraintLayout videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      return new AccessoriesDetailFragmentItemVideoBinding((ConstraintLayout) rootView, stepDes,
          videoDuration, videoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
