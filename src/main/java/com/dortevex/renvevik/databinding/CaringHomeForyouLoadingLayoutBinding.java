/*
 * Binds the caring_home_foryou_loading_layout views: fl_pic, summary and title, plus the root,
 * which is also exposed as itemContent. The three children are typed as plain View, so any view
 * class in the layout satisfies them. inflate leads to bind. bind fills the fields in order and
 * throws with the resource name of the first child it cannot find.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class CaringHomeForyouLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View flPic;

  /**
   * Same object as rootView: bind casts the root to fill this field.
   */
  @NonNull
  public final RelativeLayout itemContent;

  @NonNull
  public final View summary;

  @NonNull
  public final View title;

  private CaringHomeForyouLoadingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull View flPic, @NonNull RelativeLayout itemContent, @NonNull View summary,
      @NonNull View title) {
    this.rootView = rootView;
    this.flPic = flPic;
    this.itemContent = itemContent;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaringHomeForyouLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaringHomeForyouLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root, never the parent.
    View root = inflater.inflate(R.layout.caring_home_foryou_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaringHomeForyouLoadingLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.fl_pic;
      View flPic = rootView.findViewById(id);
      if (flPic == null) {
        break missingId;
      }

      // This cast runs before summary and title are looked up. A root that is not a RelativeLayout
      // throws ClassCastException even if those views are also missing.
      RelativeLayout itemContent = (RelativeLayout) rootView;

      id = R.id.summary;
      View summary = rootView.findViewById(id);
      if (summary == null) {
        break missingId;
      }

      // Because the type is View, no cast can fail here; only a missing title id stops the bind.
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new CaringHomeForyouLoadingLayoutBinding((RelativeLayout) rootView, flPic, itemContent,
          summary, title);
    }
    // The message uses the full resource name, looked up from the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
