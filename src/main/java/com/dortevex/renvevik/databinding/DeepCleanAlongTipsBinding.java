/*
 * Binds a tips layout with a ConstraintLayout root and three required children: an inner
 * ConstraintLayout, an icon and a text view. The inflate overloads create the tree and bind looks
 * each child up by id. A binding is returned only when all three are found.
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

public final class DeepCleanAlongTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPrompt1;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final TextView tvTips1;

  private DeepCleanAlongTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPrompt1, @NonNull ImageView ivIcon1, @NonNull TextView tvTips1) {
    this.rootView = rootView;
    this.clPrompt1 = clPrompt1;
    this.ivIcon1 = ivIcon1;
    this.tvTips1 = tvTips1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeepCleanAlongTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeepCleanAlongTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so this call returns the layout root. Attaching is then done by
    // hand, and only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.deep_clean_along_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeepCleanAlongTipsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the resource name in the exception is the first
    // missing child in the order cl_prompt1, iv_icon1, tv_tips1. If only tv_tips1 is missing, the
    // first two lookups succeed and the message names tv_tips1.
    missingId: {
      id = R.id.cl_prompt1;
      ConstraintLayout clPrompt1 = rootView.findViewById(id);
      if (clPrompt1 == null) {
        break missingId;
      }

      id = R.id.iv_icon1;
      ImageView ivIcon1 = rootView.findViewById(id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.tv_tips1;
      TextView tvTips1 = rootView.findViewById(id);
      if (tvTips1 == null) {
        break missingId;
      }

      // clPrompt1 is a separate child found by id, not the root itself. The root is cast
      // independently and must be a ConstraintLayout.
      return new DeepCleanAlongTipsBinding((ConstraintLayout) rootView, clPrompt1, ivIcon1,
          tvTips1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
