/*
 * Gives typed access to the robovac_mop_setting_help4 layout: a RelativeLayout with a title, a
 * content text and a top image. Calls to inflate go through bind. bind checks content_tv, then
 * title_tv, then top_img_iv, and throws an exception that names whichever id is missing first.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class RobovacMopSettingHelp4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView topImgIv;

  private RobovacMopSettingHelp4Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentTv, @NonNull TextView titleTv, @NonNull ImageView topImgIv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.titleTv = titleTv;
    this.topImgIv = topImgIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RobovacMopSettingHelp4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobovacMopSettingHelp4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent lending only layout params. It is attached
    // afterwards when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.robovac_mop_setting_help4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RobovacMopSettingHelp4Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The ids here are the ones the other help layouts use too. Lookups are limited to rootView's
    // subtree, so the shared names never reach into another layout.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = (TextView) rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_img_iv;
      ImageView topImgIv = (ImageView) rootView.findViewById(id);
      if (topImgIv == null) {
        break missingId;
      }

      // This cast fails with ClassCastException unless the root is a RelativeLayout.
      return new RobovacMopSettingHelp4Binding((RelativeLayout) rootView, contentTv, titleTv,
          topImgIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
