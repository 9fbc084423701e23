/*
 * Binds the clean_des_item_smart_model_des layout to the same six view fields that
 * CleanDesAlongWallsDesBinding uses, under a ConstraintLayout root. The entry points behave the
 * same: inflate without attaching, add the root to the parent if asked, then bind. bind checks the
 * ids in a fixed order and throws with the resource name of the first one it cannot find. Only a
 * complete set of views reaches the constructor.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dranetor.ui.widget.RadiusCardView;
import com.dortevex.renvevik.R;

public final class CleanDesItemSmartModelDesBinding implements ViewBinding {
  /**
   * getRoot returns this reference. bind casts the root to ConstraintLayout before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * Typed as the library's RadiusCardView, so the view with cv_icon must be that class or a
   * subclass.
   */
  @NonNull
  public final RadiusCardView cvIcon;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed NestedScrollView; a nsv_content view of another class throws ClassCastException in bind.
   */
  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSub;

  private CleanDesItemSmartModelDesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull RadiusCardView cvIcon, @NonNull ImageView imageView,
      @NonNull NestedScrollView nsvContent, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleSub) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cvIcon = cvIcon;
    this.imageView = imageView;
    this.nsvContent = nsvContent;
    this.tvTitle = tvTitle;
    this.tvTitleSub = tvTitleSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CleanDesItemSmartModelDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CleanDesItemSmartModelDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; the inflater never attaches, so the layout root
    // is returned.
    View root = inflater.inflate(R.layout.clean_des_item_smart_model_des, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CleanDesItemSmartModelDesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // If btn_next and cv_icon are both absent, only btn_next is reported, because each break
    // leaves id at the lookup that failed.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cv_icon;
      // Cast to RadiusCardView on assignment. A mismatched class throws ClassCastException here
      // instead of the missing-view error.
      RadiusCardView cvIcon = rootView.findViewById(id);
      if (cvIcon == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      // tv_title is taken from com.dranetor.map.ui.R, not the app's R, so this lookup depends on that
      // module's id.
      id = com.dranetor.map.ui.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_sub;
      TextView tvTitleSub = rootView.findViewById(id);
      if (tvTitleSub == null) {
        break missingId;
      }

      // The cast of the root runs last, after every child is found.
      return new CleanDesItemSmartModelDesBinding((ConstraintLayout) rootView, btnNext, cvIcon,
          imageView, nsvContent, tvTitle, tvTitleSub);
    }
    // The message carries the resource name of the failed id, which helps tell which of the two R
    // classes it came from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
