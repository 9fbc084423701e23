/*
 * Wraps the view_common_radio_item layout in an object referencing its ConstraintLayout root, a
 * gap line, a check image, a BubbleSeekBar and two text views. The inflate overloads build the
 * tree and hand it to bind, which callers can also use on an existing tree. bind finds each child
 * by id in a fixed order and throws naming the first one missing, so a returned instance always
 * has all five children.
 */
package com.dranetor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dranetor.ui.R;
import com.dranetor.ui.widget.seekbar.BubbleSeekBar;

public final class ViewCommonRadioItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View gapLine;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Typed as the custom BubbleSeekBar, so the view under the seekbar id must be that class or a
   * subclass of it.
   */
  @NonNull
  public final BubbleSeekBar seekbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ViewCommonRadioItemBinding(@NonNull ConstraintLayout rootView, @NonNull View gapLine,
      @NonNull ImageView ivCheck, @NonNull BubbleSeekBar seekbar, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gapLine = gapLine;
    this.ivCheck = ivCheck;
    this.seekbar = seekbar;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonRadioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonRadioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root, not the parent, comes back for bind. The parent only
    // supplies LayoutParams, and addView below attaches it when requested.
    View root = inflater.inflate(R.layout.view_common_radio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonRadioItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Labelled block: leaving it by break means id holds the resource whose view was not found.
    missingId: {
      id = R.id.gap_line;
      View gapLine = rootView.findViewById(id);
      if (gapLine == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = (ImageView) rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.seekbar;
      // Fails with ClassCastException, not the missing-view error, if the view found under seekbar
      // is a plain seek bar or any other class.
      BubbleSeekBar seekbar = (BubbleSeekBar) rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes last, after all five lookups. A non-ConstraintLayout root only fails
      // when every child is present.
      return new ViewCommonRadioItemBinding((ConstraintLayout) rootView, gapLine, ivCheck, seekbar,
          tvDescription, tvTitle);
    }
    // Names the missing id in the message. For example, a layout without tv_description finds
    // gap_line, iv_check and seekbar, then reports tv_description without checking tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
