/*
 * Ties the views of the self-clean dialog layout to six typed final fields, including a
 * GifImageView from the android-gif-drawable library. inflate creates the layout and passes the
 * root to bind, or a caller can pass an already inflated root to bind directly. bind finds each id
 * in order and throws naming the first one absent, so an object exists only when all six views are
 * present.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

import pl.droidsonroids.gif.GifImageView;

public final class RobovacLayoutSelfCleanDialogBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGifView;

  @NonNull
  public final ConstraintLayout clToSetting;

  /**
   * The view with gif_view must be a GifImageView or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final GifImageView gifView;

  @NonNull
  public final ImageView ivToSetting;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvToSetting;

  /**
   * Private, so bind is the only route to an instance, and only once all six views are found.
   */
  private RobovacLayoutSelfCleanDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGifView, @NonNull ConstraintLayout clToSetting,
      @NonNull GifImageView gifView, @NonNull ImageView ivToSetting,
      @NonNull TextView tvDialogContent, @NonNull TextView tvToSetting) {
    this.rootView = rootView;
    this.clGifView = clGifView;
    this.clToSetting = clToSetting;
    this.gifView = gifView;
    this.ivToSetting = ivToSetting;
    this.tvDialogContent = tvDialogContent;
    this.tvToSetting = tvToSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RobovacLayoutSelfCleanDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, leaving the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobovacLayoutSelfCleanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. A non-null parent only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.robovac_layout_self_clean_dialog, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RobovacLayoutSelfCleanDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // A missing view breaks to the throw with id holding its value. If iv_to_setting is absent,
    // three lookups succeed, the fourth breaks, and iv_to_setting is named in the message.
    missingId: {
      id = R.id.cl_gif_view;
      ConstraintLayout clGifView = rootView.findViewById(id);
      if (clGifView == null) {
        break missingId;
      }

      id = R.id.cl_to_setting;
      ConstraintLayout clToSetting = rootView.findViewById(id);
      if (clToSetting == null) {
        break missingId;
      }

      id = R.id.gif_view;
      GifImageView gifView = rootView.findViewById(id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.iv_to_setting;
      ImageView ivToSetting = rootView.findViewById(id);
      if (ivToSetting == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = rootView.findViewById(id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_to_setting;
      TextView tvToSetting = rootView.findViewById(id);
      if (tvToSetting == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout even after every child lookup has
      // succeeded.
      return new RobovacLayoutSelfCleanDialogBinding((ConstraintLayout) rootView, clGifView,
          clToSetting, gifView, ivToSetting, tvDialogContent, tvToSetting);
    }
    // getResourceName turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
