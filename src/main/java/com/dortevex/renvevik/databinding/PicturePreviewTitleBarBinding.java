/*
 * Binds the title bar views of a preview screen: a check control, a check label, a back image, a
 * title and a background view. Unlike the other bindings in this package, it has no standalone
 * inflate. The layout is inflated straight into a required parent, and bind then runs on that
 * parent, so the parent becomes the binding's root and the lookups search its whole subtree.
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

public final class PicturePreviewTitleBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View btnCheck;

  @NonNull
  public final TextView check;

  @NonNull
  public final ImageView pictureLeftBack;

  @NonNull
  public final TextView pictureTitle;

  @NonNull
  public final View titleViewBg;

  private PicturePreviewTitleBarBinding(@NonNull View rootView, @NonNull View btnCheck,
      @NonNull TextView check, @NonNull ImageView pictureLeftBack, @NonNull TextView pictureTitle,
      @NonNull View titleViewBg) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.check = check;
    this.pictureLeftBack = pictureLeftBack;
    this.pictureTitle = pictureTitle;
    this.titleViewBg = titleViewBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PicturePreviewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is parent, before any inflation.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent because parent is non-null.
    inflater.inflate(R.layout.picture_preview_title_bar, parent);
    // bind searches all of parent, so a view elsewhere in parent carrying one of these ids could
    // be returned instead of the title bar's own.
    return bind(parent);
  }

  @NonNull
  public static PicturePreviewTitleBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnCheck;
      View btnCheck = rootView.findViewById(id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.check;
      TextView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.picture_left_back;
      ImageView pictureLeftBack = rootView.findViewById(id);
      if (pictureLeftBack == null) {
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

      // No cast here: rootView is stored as a plain View, so any view type is accepted as root.
      return new PicturePreviewTitleBarBinding(rootView, btnCheck, check, pictureLeftBack,
          pictureTitle, titleViewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
