/*
 * Holds view references for the item_double_text_view layout. Its LinearLayout root contains a
 * RelativeLayout, an arrow ImageView and three TextViews for title, description and selected item.
 * Both inflate overloads inflate without attaching and pass the root to bind. bind resolves the
 * five children by ID in the order auto_dry_rl, iv_arrow, tv_description, tv_select_item,
 * tv_title. The first missing ID stops the search and goes into the exception message.
 */
package com.dranetor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.ui.R;

public final class ItemDoubleTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout autoDryRl;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSelectItem;

  @NonNull
  public final TextView tvTitle;

  private ItemDoubleTextViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout autoDryRl, @NonNull ImageView ivArrow,
      @NonNull TextView tvDescription, @NonNull TextView tvSelectItem,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.autoDryRl = autoDryRl;
    this.ivArrow = ivArrow;
    this.tvDescription = tvDescription;
    this.tvSelectItem = tvSelectItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoubleTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the three-argument form with no parent and no attach, so the caller must add the
    // returned root to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoubleTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_double_text_view, parent, false);
    // attachToParent true with a null parent reaches addView on null and throws, so that
    // combination needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoubleTextViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.auto_dry_rl;
      RelativeLayout autoDryRl = rootView.findViewById(id);
      if (autoDryRl == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_select_item;
      TextView tvSelectItem = rootView.findViewById(id);
      if (tvSelectItem == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the child lookups above succeed or fail
      // whatever the root type is.
      return new ItemDoubleTextViewBinding((LinearLayout) rootView, autoDryRl, ivArrow,
          tvDescription, tvSelectItem, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
