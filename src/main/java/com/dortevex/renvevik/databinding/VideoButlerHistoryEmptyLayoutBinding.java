/*
 * Gives typed access to one image view and one text view inside a ConstraintLayout root. inflate
 * builds the layout and passes its root to bind. bind looks up both child ids and returns the
 * binding only when both exist; otherwise it throws with the resource name of the missing id.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class VideoButlerHistoryEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDataEmpty;

  @NonNull
  public final TextView tvDateEmpty;

  private VideoButlerHistoryEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDataEmpty, @NonNull TextView tvDateEmpty) {
    this.rootView = rootView;
    this.ivDataEmpty = ivDataEmpty;
    this.tvDateEmpty = tvDateEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoButlerHistoryEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoButlerHistoryEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root. The parent only
    // supplies layout parameters, and addView below attaches the root when that is requested.
    View root = inflater.inflate(R.layout.video_butler_history_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoButlerHistoryEmptyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If iv_data_empty is missing, id still holds its value at the break, so the exception names
    // iv_data_empty even when tv_date_empty is missing too.
    missingId: {
      id = R.id.iv_data_empty;
      ImageView ivDataEmpty = (ImageView) rootView.findViewById(id);
      if (ivDataEmpty == null) {
        break missingId;
      }

      id = R.id.tv_date_empty;
      TextView tvDateEmpty = (TextView) rootView.findViewById(id);
      if (tvDateEmpty == null) {
        break missingId;
      }

      // The inflated root must be a ConstraintLayout; a root of any other type makes this cast
      // throw ClassCastException.
      return new VideoButlerHistoryEmptyLayoutBinding((ConstraintLayout) rootView, ivDataEmpty,
          tvDateEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
