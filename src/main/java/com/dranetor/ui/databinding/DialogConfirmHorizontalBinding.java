/*
 * Binds dialog_confirm_horizontal: a LinearLayout root with an image, title, message and tips
 * texts, cancel and submit texts, and a LinearLayout called llButtonHorizontal. The inflate
 * overloads build the layout and call bind. bind finds all seven children by ID in field order and
 * returns a holder of final fields, or throws naming the first one that is missing.
 */
package com.dranetor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.ui.R;

public final class DialogConfirmHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * These IDs are camel case, such as tvCancel, while dialog_bottom_rename uses tv_cancel;
   * R.id.tvCancel and R.id.tv_cancel are different IDs, so renaming one in the layout without the
   * binding makes bind throw.
   */
  @NonNull
  public final LinearLayout llButtonHorizontal;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private DialogConfirmHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage, @NonNull LinearLayout llButtonHorizontal,
      @NonNull TextView tvCancel, @NonNull TextView tvMessage, @NonNull TextView tvSubmit,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llButtonHorizontal = llButtonHorizontal;
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the layout root is what comes back; the caller's flag is honored by the
    // addView that follows.
    View root = inflater.inflate(R.layout.dialog_confirm_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmHorizontalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is ivImage, llButtonHorizontal, tvCancel, tvMessage, tvSubmit, tvTips, tvTitle; a null
    // at any step breaks out with id still set to that step's ID.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llButtonHorizontal;
      LinearLayout llButtonHorizontal = rootView.findViewById(id);
      if (llButtonHorizontal == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, matching the return type of getRoot.
      return new DialogConfirmHorizontalBinding((LinearLayout) rootView, ivImage,
          llButtonHorizontal, tvCancel, tvMessage, tvSubmit, tvTips, tvTitle);
    }
    // Reached only through a break; getResourceName gives the full name of the ID that failed,
    // such as the one for tvTips, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
