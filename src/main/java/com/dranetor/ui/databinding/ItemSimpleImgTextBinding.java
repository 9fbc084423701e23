/*
 * Binds the item_simple_img_text layout, whose root ConstraintLayout holds dividing_line,
 * iv_arrow, iv_img and tv_text. inflate creates the views and bind resolves the four children in
 * that order, returning a binding only when each is present and otherwise throwing a
 * NullPointerException that names the first ID not found. getRoot returns the root the binding was
 * built from.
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
 * 图片 - 文字 列表item
 */
public final class ItemSimpleImgTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividingLine;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvText;

  private ItemSimpleImgTextBinding(@NonNull ConstraintLayout rootView, @NonNull View dividingLine,
      @NonNull ImageView ivArrow, @NonNull ImageView ivImg, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.dividingLine = dividingLine;
    this.ivArrow = ivArrow;
    this.ivImg = ivImg;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleImgTextBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no parent-derived layout
    // params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleImgTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_simple_img_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleImgTextBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.dividing_line;
      // dividing_line is looked up as a plain View, so any view type with that ID satisfies it.
      View dividingLine = rootView.findViewById(id);
      if (dividingLine == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // rootView is cast, not searched: bind needs the passed view itself to be the
      // ConstraintLayout root, else ClassCastException.
      return new ItemSimpleImgTextBinding((ConstraintLayout) rootView, dividingLine, ivArrow, ivImg,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
