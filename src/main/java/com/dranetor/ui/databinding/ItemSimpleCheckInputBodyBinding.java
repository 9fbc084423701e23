/*
 * Binds the item_simple_check_input_body layout. It exposes a RelativeLayout root, a divider View,
 * start and end ImageViews, a start TextView, a ConstraintLayout and a Material TextInputLayout.
 * Both inflate forms inflate without attaching and pass the root to bind, which looks up six
 * children by ID in a fixed order and throws at the first one missing. layoutMain is not looked
 * up: it is the root itself, so layoutMain and getRoot() refer to the same RelativeLayout.
 */
package com.dranetor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dranetor.ui.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemSimpleCheckInputBodyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View gapLine;

  @NonNull
  public final ImageView ivEndIcon;

  @NonNull
  public final ImageView ivStartIcon;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final TextInputLayout layoutInput;

  /**
   * Same object as rootView, so changes made through either reference affect the whole item.
   */
  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final TextView tvStartText;

  private ItemSimpleCheckInputBodyBinding(@NonNull RelativeLayout rootView, @NonNull View gapLine,
      @NonNull ImageView ivEndIcon, @NonNull ImageView ivStartIcon,
      @NonNull ConstraintLayout layoutInfo, @NonNull TextInputLayout layoutInput,
      @NonNull RelativeLayout layoutMain, @NonNull TextView tvStartText) {
    this.rootView = rootView;
    this.gapLine = gapLine;
    this.ivEndIcon = ivEndIcon;
    this.ivStartIcon = ivStartIcon;
    this.layoutInfo = layoutInfo;
    this.layoutInput = layoutInput;
    this.layoutMain = layoutMain;
    this.tvStartText = tvStartText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleCheckInputBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleCheckInputBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root even though attachToRoot
    // is false; attaching afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_simple_check_input_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleCheckInputBodyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // gap_line is fetched as a plain View, so any view class under that ID passes. The other
    // lookups are cast to their local types, so a view of the wrong class under those IDs throws
    // ClassCastException instead of the missing-view exception.
    missingId: {
      id = R.id.gap_line;
      View gapLine = rootView.findViewById(id);
      if (gapLine == null) {
        break missingId;
      }

      id = R.id.iv_end_icon;
      ImageView ivEndIcon = rootView.findViewById(id);
      if (ivEndIcon == null) {
        break missingId;
      }

      id = R.id.iv_start_icon;
      ImageView ivStartIcon = rootView.findViewById(id);
      if (ivStartIcon == null) {
        break missingId;
      }

      id = R.id.layout_info;
      ConstraintLayout layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_input;
      TextInputLayout layoutInput = rootView.findViewById(id);
      if (layoutInput == null) {
        break missingId;
      }

      // layoutMain is taken from the root without a lookup, so no ID is checked for it, and id
      // still holds R.id.layout_input at this point.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      id = R.id.tv_start_text;
      TextView tvStartText = rootView.findViewById(id);
      if (tvStartText == null) {
        break missingId;
      }

      return new ItemSimpleCheckInputBodyBinding((RelativeLayout) rootView, gapLine, ivEndIcon,
          ivStartIcon, layoutInfo, layoutInput, layoutMain, tvStartText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
