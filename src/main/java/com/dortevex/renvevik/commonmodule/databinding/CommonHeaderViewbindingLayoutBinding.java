/*
 * Binds the common_header_viewbinding_layout layout: a LinearLayout root with a left image, a
 * right image and a title text. Callers either inflate it or pass an existing root to bind. bind
 * finds the three children by id and fails with a NullPointerException that names the first id not
 * found.
 */
package com.dortevex.renvevik.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.commonmodule.R;

public final class CommonHeaderViewbindingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView viewbindingBtnLeft;

  @NonNull
  public final ImageView viewbindingBtnRight;

  @NonNull
  public final TextView viewbindingTitle;

  private CommonHeaderViewbindingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView viewbindingBtnLeft, @NonNull ImageView viewbindingBtnRight,
      @NonNull TextView viewbindingTitle) {
    this.rootView = rootView;
    this.viewbindingBtnLeft = viewbindingBtnLeft;
    this.viewbindingBtnRight = viewbindingBtnRight;
    this.viewbindingTitle = viewbindingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonHeaderViewbindingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonHeaderViewbindingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only provides layout parameters during inflation; the root is added with
    // addView afterwards, so bind receives the root itself. Passing attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.common_header_viewbinding_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonHeaderViewbindingLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // id is updated before each lookup so that, after a break, it names the missing view; for
    // instance, a missing right button reports viewbinding_btn_right and the title is never
    // searched.
    missingId: {
      id = R.id.viewbinding_btn_left;
      ImageView viewbindingBtnLeft = rootView.findViewById(id);
      if (viewbindingBtnLeft == null) {
        break missingId;
      }

      id = R.id.viewbinding_btn_right;
      ImageView viewbindingBtnRight = rootView.findViewById(id);
      if (viewbindingBtnRight == null) {
        break missingId;
      }

      id = R.id.viewbinding_title;
      TextView viewbindingTitle = rootView.findViewById(id);
      if (viewbindingTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException, even when all
      // three children were found.
      return new CommonHeaderViewbindingLayoutBinding((LinearLayout) rootView, viewbindingBtnLeft,
          viewbindingBtnRight, viewbindingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
