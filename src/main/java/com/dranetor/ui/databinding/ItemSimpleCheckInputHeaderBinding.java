/*
 * Holds typed references to the root ConstraintLayout and five child views of
 * item_simple_check_input_header. Both inflate overloads end in bind, which looks the children up
 * in a fixed order and stops at the first one not found. A binding is only built when all five
 * were found, so its public fields are never null.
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

/**
 * 带复选框的输入框页面顶部
 */
public final class ItemSimpleCheckInputHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final View gapLine;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView ivHeaderText;

  @NonNull
  public final TextView tvHeader;

  private ItemSimpleCheckInputHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull View gapLine, @NonNull ImageView ivHeader,
      @NonNull TextView ivHeaderText, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.gapLine = gapLine;
    this.ivHeader = ivHeader;
    this.ivHeaderText = ivHeaderText;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleCheckInputHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleCheckInputHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params from that parent, while
    // attachToRoot false leaves the attaching to addView below; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_simple_check_input_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleCheckInputHeaderBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Each step first stores the ID it is about to look up; if, say, iv_header is absent, the
    // break leaves id equal to R.id.iv_header and the checks for iv_header_text and tv_header
    // never run.
    missingId: {
      id = R.id.cl_header;
      ConstraintLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.gap_line;
      View gapLine = rootView.findViewById(id);
      if (gapLine == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_header_text;
      TextView ivHeaderText = rootView.findViewById(id);
      if (ivHeaderText == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      return new ItemSimpleCheckInputHeaderBinding((ConstraintLayout) rootView, clHeader, gapLine,
          ivHeader, ivHeaderText, tvHeader);
    }
    // getResourceName turns the int ID into a name of the form package:id/entry, which is appended
    // to the exception message; it throws Resources.NotFoundException if these resources do not
    // know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
