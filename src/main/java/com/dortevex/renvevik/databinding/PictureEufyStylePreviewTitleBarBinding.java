/*
 * Binds a title bar with back, send, title and background views, whose layout is inflated straight
 * into a caller-supplied parent. Because the layout's children are added to that parent, bind is
 * called on the parent itself. getRoot therefore returns the parent rather than a view created by
 * this class.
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

public final class PictureEufyStylePreviewTitleBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView pictureLeftBack;

  @NonNull
  public final TextView pictureSend;

  @NonNull
  public final TextView pictureTitle;

  @NonNull
  public final View titleViewBg;

  private PictureEufyStylePreviewTitleBarBinding(@NonNull View rootView,
      @NonNull ImageView pictureLeftBack, @NonNull TextView pictureSend,
      @NonNull TextView pictureTitle, @NonNull View titleViewBg) {
    this.rootView = rootView;
    this.pictureLeftBack = pictureLeftBack;
    this.pictureSend = pictureSend;
    this.pictureTitle = pictureTitle;
    this.titleViewBg = titleViewBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureEufyStylePreviewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required here: the layout is attached to it and it then serves as the lookup
    // root, so a null parent would leave nothing to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches the inflated content to parent, which is why the next line
    // binds the parent instead of a separate inflated view.
    inflater.inflate(R.layout.picture_eufy_style_preview_title_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static PictureEufyStylePreviewTitleBarBinding bind(@NonNull View rootView) {
    // rootView is kept as a plain View with no cast, so bind accepts any container that holds the
    // four ids.
    int id;
    missingId: {
      id = R.id.picture_left_back;
      ImageView pictureLeftBack = rootView.findViewById(id);
      if (pictureLeftBack == null) {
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

      id = R.id.titleViewBg;
      View titleViewBg = rootView.findViewById(id);
      if (titleViewBg == null) {
        break missingId;
      }

      return new PictureEufyStylePreviewTitleBarBinding(rootView, pictureLeftBack, pictureSend,
          pictureTitle, titleViewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
