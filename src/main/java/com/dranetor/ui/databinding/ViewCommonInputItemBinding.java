/*
 * Wraps the view_common_input_item layout in an object whose fields reference its ConstraintLayout
 * root, a gap line, an arrow image and two text views. Either inflate overload creates the tree
 * and passes it to bind, which can also be called on an existing tree. bind resolves each child by
 * id and either returns a complete instance or throws on the first id it cannot find.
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

public final class ViewCommonInputItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root: bind assigns the root itself here, so clItemRoot and getRoot() return
   * one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clItemRoot;

  @NonNull
  public final View gapLine;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvInputValue;

  @NonNull
  public final TextView tvTitle;

  private ViewCommonInputItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemRoot, @NonNull View gapLine, @NonNull ImageView ivArrow,
      @NonNull TextView tvInputValue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clItemRoot = clItemRoot;
    this.gapLine = gapLine;
    this.ivArrow = ivArrow;
    this.tvInputValue = tvInputValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonInputItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonInputItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not the parent. The parent
    // only supplies LayoutParams, and attaching is done by addView.
    View root = inflater.inflate(R.layout.view_common_input_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonInputItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // Labelled block: a break leaves it with id holding the resource that was not found.
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout throws
      // ClassCastException immediately, even if children are missing too.
      ConstraintLayout clItemRoot = (ConstraintLayout) rootView;

      id = R.id.gap_line;
      View gapLine = rootView.findViewById(id);
      if (gapLine == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      // A view found under iv_arrow that is not an ImageView throws ClassCastException here rather
      // than the missing-view error.
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_input_value;
      TextView tvInputValue = (TextView) rootView.findViewById(id);
      if (tvInputValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field. It is the same object as
      // clItemRoot.
      return new ViewCommonInputItemBinding((ConstraintLayout) rootView, clItemRoot, gapLine, ivArrow,
          tvInputValue, tvTitle);
    }
    // Names the missing id in the message. For example, a layout without tv_title passes the
    // gap_line, iv_arrow and tv_input_value lookups and then reports tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
