/*
 * Binds the map-manager tips dialog layout, rooted in a LinearLayout, to a title, a scrollable
 * description container with its text, a main button and a "later" text view. The inflate
 * overloads delegate to bind, which checks each required id in turn and builds the binding only
 * when all five are present. The caller then sets the title and description text and attaches
 * click handling through the public fields.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class RobovacMapManagerTipsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogBtn;

  /**
   * The ScrollView and the description TextView have separate ids and separate lookups, so
   * removing or renaming either one stops binding.
   */
  @NonNull
  public final ScrollView dialogDescribeLayout;

  @NonNull
  public final TextView dialogDescribeTv;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView tvLater;

  private RobovacMapManagerTipsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogBtn, @NonNull ScrollView dialogDescribeLayout,
      @NonNull TextView dialogDescribeTv, @NonNull TextView dialogTitle,
      @NonNull TextView tvLater) {
    this.rootView = rootView;
    this.dialogBtn = dialogBtn;
    this.dialogDescribeLayout = dialogDescribeLayout;
    this.dialogDescribeTv = dialogDescribeTv;
    this.dialogTitle = dialogTitle;
    this.tvLater = tvLater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RobovacMapManagerTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so any layout params declared on the root
    // are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobovacMapManagerTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here. When attachToParent is true, addView below
    // attaches the root, and parent must not be null.
    View root = inflater.inflate(R.layout.robovac_map_manager_tips_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RobovacMapManagerTipsDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The five lookups run in field order, beginning with dialog_btn, so only the first absent
    // view in that order appears in the message.
    missingId: {
      id = R.id.dialog_btn;
      Button dialogBtn = rootView.findViewById(id);
      if (dialogBtn == null) {
        break missingId;
      }

      id = R.id.dialog_describe_layout;
      ScrollView dialogDescribeLayout = rootView.findViewById(id);
      if (dialogDescribeLayout == null) {
        break missingId;
      }

      id = R.id.dialog_describe_tv;
      TextView dialogDescribeTv = rootView.findViewById(id);
      if (dialogDescribeTv == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_later;
      TextView tvLater = rootView.findViewById(id);
      if (tvLater == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout's root is some other class.
      return new RobovacMapManagerTipsDialogBinding((LinearLayout) rootView, dialogBtn,
          dialogDescribeLayout, dialogDescribeTv, dialogTitle, tvLater);
    }
    // If only tv_later is absent, the first four lookups pass, id is left as R.id.tv_later, and
    // the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
