/*
 * Binds the item_simple_setting layout: a ConstraintLayout root holding two ImageViews and three
 * TextViews. bind looks up iv_red_dot, iv_start_icon, tv_start_text, tv_start_tip and tv_tip_text
 * in order and throws naming the first that is missing. The root is exposed twice, through getRoot
 * and through layoutSettingItem, and both refer to the same object.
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
 * 设置项：图标 - 文字 - 提示 - 红点
 */
public final class ItemSimpleSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final ImageView ivStartIcon;

  /**
   * Same instance as rootView; bind fills it in without any ID lookup.
   */
  @NonNull
  public final ConstraintLayout layoutSettingItem;

  @NonNull
  public final TextView tvStartText;

  @NonNull
  public final TextView tvStartTip;

  @NonNull
  public final TextView tvTipText;

  private ItemSimpleSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRedDot, @NonNull ImageView ivStartIcon,
      @NonNull ConstraintLayout layoutSettingItem, @NonNull TextView tvStartText,
      @NonNull TextView tvStartTip, @NonNull TextView tvTipText) {
    this.rootView = rootView;
    this.ivRedDot = ivRedDot;
    this.ivStartIcon = ivStartIcon;
    this.layoutSettingItem = layoutSettingItem;
    this.tvStartText = tvStartText;
    this.tvStartTip = tvStartTip;
    this.tvTipText = tvTipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; addView below is the only place the root joins a parent.
    View root = inflater.inflate(R.layout.item_simple_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleSettingBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_red_dot;
      ImageView ivRedDot = rootView.findViewById(id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.iv_start_icon;
      ImageView ivStartIcon = rootView.findViewById(id);
      if (ivStartIcon == null) {
        break missingId;
      }

      // The root view itself is the setting item layout
      ConstraintLayout layoutSettingItem = (ConstraintLayout) rootView;

      // The root cast just above takes no ID, so a wrong root type fails there with
      // ClassCastException, never with the missing-view error; lookups resume here with
      // tv_start_text.
      id = R.id.tv_start_text;
      TextView tvStartText = rootView.findViewById(id);
      if (tvStartText == null) {
        break missingId;
      }

      id = R.id.tv_start_tip;
      TextView tvStartTip = rootView.findViewById(id);
      if (tvStartTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_text;
      TextView tvTipText = rootView.findViewById(id);
      if (tvTipText == null) {
        break missingId;
      }

      return new ItemSimpleSettingBinding((ConstraintLayout) rootView, ivRedDot, ivStartIcon,
          layoutSettingItem, tvStartText, tvStartTip, tvTipText);
    }
    // Example: if only tv_tip_text is missing, the first four lookups succeed, the last break
    // leaves id as R.id.tv_tip_text, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
