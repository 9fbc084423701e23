/*
 * Binds the caring_header_end_icon_popupwindow layout: a RelativeLayout root holding a
 * LinearLayout item, a close ImageView, a mask view and a message TextView. inflate makes the view
 * tree and bind resolves the four children by id. Each reference is checked for null before the
 * constructor runs, so a built binding never holds a null view. A missing child ends in
 * NullPointerException that carries the resource name of the missing child.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class CaringHeaderEndIconPopupwindowBinding implements ViewBinding {
  /**
   * Held apart from the four children; getRoot returns it for the caller to show or attach.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View maskViewBg;

  @NonNull
  public final TextView tvMsg;

  private CaringHeaderEndIconPopupwindowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout item, @NonNull ImageView ivClose, @NonNull View maskViewBg,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.item = item;
    this.ivClose = ivClose;
    this.maskViewBg = maskViewBg;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaringHeaderEndIconPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaringHeaderEndIconPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it build LayoutParams from the root's attributes, while false keeps the
    // returned view the layout root.
    View root = inflater.inflate(R.layout.caring_header_end_icon_popupwindow, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaringHeaderEndIconPopupwindowBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // On failure, id holds the last id tried, so only the first missing view in this order is
    // reported.
    missingId: {
      id = R.id.item;
      LinearLayout item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The resource name is maskViewBg as written, in camelCase unlike its neighbours; the layout
      // must use exactly this id.
      id = R.id.maskViewBg;
      View maskViewBg = rootView.findViewById(id);
      if (maskViewBg == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here, after all four children were found.
      return new CaringHeaderEndIconPopupwindowBinding((RelativeLayout) rootView, item, ivClose,
          maskViewBg, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
