/*
 * Wraps one inflated clean_des_item_viewpager_2 tree and exposes its ConstraintLayout root and
 * four children as final typed fields. inflate creates the tree from that layout and passes it to
 * bind; bind can also be called directly on a tree built elsewhere. bind looks the children up in
 * a fixed order and throws at the first one it cannot find, so a returned instance never holds a
 * null view.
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

import com.dranetor.ui.widget.RadiusCardView;
import com.dortevex.renvevik.R;

public final class CleanDesItemViewpager2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusCardView cvIcon;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSub;

  private CleanDesItemViewpager2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusCardView cvIcon, @NonNull ImageView imageView, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleSub) {
    this.rootView = rootView;
    this.cvIcon = cvIcon;
    this.imageView = imageView;
    this.tvTitle = tvTitle;
    this.tvTitleSub = tvTitleSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CleanDesItemViewpager2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CleanDesItemViewpager2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for the root's layout params; the root comes back detached, and
    // with attachToParent true it is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.clean_des_item_viewpager_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CleanDesItemViewpager2Binding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so the failure path below reports exactly the id that broke
    // out of the block.
    int id;
    missingId: {
      id = R.id.cv_icon;
      RadiusCardView cvIcon = rootView.findViewById(id);
      if (cvIcon == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The tv_title id resolves through com.dranetor.map.ui.R, not this module's R.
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

      // Only reached with all four views found; a root that is not a ConstraintLayout makes this
      // cast throw ClassCastException.
      return new CleanDesItemViewpager2Binding((ConstraintLayout) rootView, cvIcon, imageView,
          tvTitle, tvTitleSub);
    }
    // Example: if cv_icon, image_view and tv_title are present but tv_title_sub is not, the fourth
    // check breaks out and the message names tv_title_sub.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
