/*
 * Binds a title bar's views: a small arrow image, a back image, a right-hand label, a title and a
 * background view. inflate requires a parent, inflates the layout directly into it and then runs
 * bind on that parent. The parent therefore acts as the root, and every lookup searches its full
 * subtree. bind checks the five ids in order and throws naming the first one it cannot find.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

import java.util.Objects;

public final class PictureTitleBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView pictureLeftBack;

  @NonNull
  public final TextView pictureRight;

  @NonNull
  public final TextView pictureTitle;

  @NonNull
  public final View titleViewBg;

  private PictureTitleBarBinding(@NonNull View rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView pictureLeftBack, @NonNull TextView pictureRight,
      @NonNull TextView pictureTitle, @NonNull View titleViewBg) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.pictureLeftBack = pictureLeftBack;
    this.pictureRight = pictureRight;
    this.pictureTitle = pictureTitle;
    this.titleViewBg = titleViewBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent stops here with a NullPointerException carrying the message parent, so nothing
    // is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.picture_title_bar, parent);
    // Binding the parent rather than a separate inflated view means getRoot returns the caller's
    // own parent.
    return bind(parent);
  }

  @NonNull
  public static PictureTitleBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.picture_left_back;
      ImageView pictureLeftBack = rootView.findViewById(id);
      if (pictureLeftBack == null) {
        break missingId;
      }

      id = R.id.picture_right;
      TextView pictureRight = rootView.findViewById(id);
      if (pictureRight == null) {
        break missingId;
      }

      id = R.id.picture_title;
      TextView pictureTitle = rootView.findViewById(id);
      if (pictureTitle == null) {
        break missingId;
      }

      id = R.id.titleViewBg;
      View titleViewBg = rootView.findViewById(id);
      if (titleViewBg == null) {
        break missingId;
      }

      // rootView is kept as the declared View type, so no cast can fail here.
      return new PictureTitleBarBinding(rootView, ivArrow, pictureLeftBack, pictureRight,
          pictureTitle, titleViewBg);
    }
    // For example, if the layout lacks picture_right, the two earlier lookups pass and the message
    // names the picture_right entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
