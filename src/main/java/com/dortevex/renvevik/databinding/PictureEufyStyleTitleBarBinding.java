/*
 * Binds a title bar, inflated into a caller's parent, with back, arrow, title, right, send, album
 * and background views. inflate attaches the layout to the parent and then binds the parent, so
 * the binding's root is that parent and not a view this class created. bind checks seven ids in a
 * fixed order and throws a NullPointerException naming the first one not found beneath the given
 * root.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class PictureEufyStyleTitleBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView pictureLeftBack;

  @NonNull
  public final TextView pictureRight;

  @NonNull
  public final TextView pictureSend;

  @NonNull
  public final TextView pictureTitle;

  /**
   * Declared as a LinearLayout, so the view with id rlAlbum must be a LinearLayout, or the
   * lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlAlbum;

  @NonNull
  public final View titleViewBg;

  private PictureEufyStyleTitleBarBinding(@NonNull View rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView pictureLeftBack, @NonNull TextView pictureRight,
      @NonNull TextView pictureSend, @NonNull TextView pictureTitle,
      @NonNull LinearLayout rlAlbum, @NonNull View titleViewBg) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.pictureLeftBack = pictureLeftBack;
    this.pictureRight = pictureRight;
    this.pictureSend = pictureSend;
    this.pictureTitle = pictureTitle;
    this.rlAlbum = rlAlbum;
    this.titleViewBg = titleViewBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureEufyStyleTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail with the message "parent" before inflation,
    // since the layout must be added into an existing container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    inflater.inflate(R.layout.picture_eufy_style_title_bar, parent);
    // Binding the parent works because findViewById searches the parent's whole subtree, which now
    // includes the newly added children.
    return bind(parent);
  }

  @NonNull
  public static PictureEufyStyleTitleBarBinding bind(@NonNull View rootView) {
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

      id = R.id.picture_send;
      TextView pictureSend = rootView.findViewById(id);
      if (pictureSend == null) {
        break missingId;
      }

      id = R.id.picture_title;
      TextView pictureTitle = rootView.findViewById(id);
      if (pictureTitle == null) {
        break missingId;
      }

      id = R.id.rlAlbum;
      LinearLayout rlAlbum = rootView.findViewById(id);
      if (rlAlbum == null) {
        break missingId;
      }

      id = R.id.titleViewBg;
      View titleViewBg = rootView.findViewById(id);
      if (titleViewBg == null) {
        break missingId;
      }

      // rootView is passed through uncast, so getRoot returns whatever container bind was given.
      return new PictureEufyStyleTitleBarBinding(rootView, ivArrow, pictureLeftBack, pictureRight,
          pictureSend, pictureTitle, rlAlbum, titleViewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
