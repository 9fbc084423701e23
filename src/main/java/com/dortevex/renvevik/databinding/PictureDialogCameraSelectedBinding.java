/*
 * Binds a dialog layout with cancel, photo and video text views and three divider views to typed
 * fields, so callers reach each child without another lookup. An instance comes from inflate,
 * which builds the tree from R.layout.picture_dialog_camera_selected and passes it to bind, or
 * from bind on a tree the caller already holds. The private constructor only stores what bind
 * found, and bind throws before constructing if any child is absent, so every field on a built
 * instance is set.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class PictureDialogCameraSelectedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bottomLine;

  @NonNull
  public final TextView pictureTvCancel;

  @NonNull
  public final TextView pictureTvPhoto;

  @NonNull
  public final TextView pictureTvVideo;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView videoLine;

  private PictureDialogCameraSelectedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bottomLine, @NonNull TextView pictureTvCancel,
      @NonNull TextView pictureTvPhoto, @NonNull TextView pictureTvVideo, @NonNull View topLine,
      @NonNull TextView videoLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.pictureTvCancel = pictureTvCancel;
    this.pictureTvPhoto = pictureTvPhoto;
    this.pictureTvVideo = pictureTvVideo;
    this.topLine = topLine;
    this.videoLine = videoLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureDialogCameraSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no parent-derived layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureDialogCameraSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params but does
    // not add the view. The addView below does the attaching and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.picture_dialog_camera_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureDialogCameraSelectedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id holding
    // the first child not found, in the order listed. The root itself must be a RelativeLayout, or
    // the cast at the end throws ClassCastException.
    missingId: {
      id = R.id.bottom_line;
      TextView bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.picture_tv_cancel;
      TextView pictureTvCancel = rootView.findViewById(id);
      if (pictureTvCancel == null) {
        break missingId;
      }

      id = R.id.picture_tv_photo;
      TextView pictureTvPhoto = rootView.findViewById(id);
      if (pictureTvPhoto == null) {
        break missingId;
      }

      id = R.id.picture_tv_video;
      TextView pictureTvVideo = rootView.findViewById(id);
      if (pictureTvVideo == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.video_line;
      TextView videoLine = rootView.findViewById(id);
      if (videoLine == null) {
        break missingId;
      }

      return new PictureDialogCameraSelectedBinding((RelativeLayout) rootView, bottomLine,
          pictureTvCancel, pictureTvPhoto, pictureTvVideo, topLine, videoLine);
    }
    // getResourceName yields the full package:type/entry name, so the message names the missing
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
