/*
 * Wraps the bottom_tab_item layout, a tab cell with an icon, a title, a frame image, a
 * ShapeableImageView badge and a PAGView, in a holder of final fields. inflate builds the layout
 * and calls bind. bind finds the children by ID and reuses the root itself as layoutMain. It
 * throws naming the first ID that is missing.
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
import com.google.android.material.imageview.ShapeableImageView;

import org.libpag.PAGView;

public final class BottomTabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView itemBadge;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView ivFrame;

  /**
   * The same object as rootView; bind fills it by casting the root, not by a lookup, so no
   * missing-ID check applies to it.
   */
  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final PAGView pagingMain;

  private BottomTabItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemBadge, @NonNull ImageView itemIcon,
      @NonNull TextView itemTitle, @NonNull ImageView ivFrame,
      @NonNull ConstraintLayout layoutMain, @NonNull PAGView pagingMain) {
    this.rootView = rootView;
    this.itemBadge = itemBadge;
    this.itemIcon = itemIcon;
    this.itemTitle = itemTitle;
    this.ivFrame = ivFrame;
    this.layoutMain = layoutMain;
    this.pagingMain = pagingMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the layout root is returned for bind; the caller's attachToParent
    // flag is honored by the addView that follows.
    View root = inflater.inflate(R.layout.bottom_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomTabItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.item_badge;
      ShapeableImageView itemBadge = rootView.findViewById(id);
      if (itemBadge == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = rootView.findViewById(id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.iv_frame;
      ImageView ivFrame = rootView.findViewById(id);
      if (ivFrame == null) {
        break missingId;
      }

      // There is no lookup here and id is left unchanged, so this step cannot report a missing
      // view; a root of the wrong type throws ClassCastException instead.
      ConstraintLayout layoutMain = (ConstraintLayout) rootView;

      // paging_main is checked after the root cast, which makes it the last ID that can be
      // reported missing.
      id = R.id.paging_main;
      PAGView pagingMain = rootView.findViewById(id);
      if (pagingMain == null) {
        break missingId;
      }

      return new BottomTabItemBinding((ConstraintLayout) rootView, itemBadge, itemIcon, itemTitle,
          ivFrame, layoutMain, pagingMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
