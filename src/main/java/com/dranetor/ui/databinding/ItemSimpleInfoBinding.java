/*
 * Binds the item_simple_info layout, whose ConstraintLayout root holds iv_start_icon,
 * tv_right_text, tv_sub_title and tv_title. inflate and bind both yield a binding whose four child
 * fields are never null, since bind throws before construction if any is missing. The lookups run
 * in the order listed, so the first missing one in that order is the one reported.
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
 * 图标 - 标题 - 副标题 - 右侧文字 列表item
 */
public final class ItemSimpleInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStartIcon;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemSimpleInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStartIcon,
      @NonNull TextView tvRightText, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivStartIcon = ivStartIcon;
    this.tvRightText = tvRightText;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root with the parent's layout params, while
    // attachToRoot false keeps it unattached until the addView below.
    View root = inflater.inflate(R.layout.item_simple_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleInfoBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_start_icon;
      ImageView ivStartIcon = rootView.findViewById(id);
      // Example: with iv_start_icon present but tv_sub_title absent, the search breaks at
      // tv_sub_title, tv_title is never looked up, and the message names tv_sub_title.
      if (ivStartIcon == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = rootView.findViewById(id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSimpleInfoBinding((ConstraintLayout) rootView, ivStartIcon, tvRightText,
          tvSubTitle, tvTitle);
    }
    // Reached only through a break, so id is always the last ID assigned inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
