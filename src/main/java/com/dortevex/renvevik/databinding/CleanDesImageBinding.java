/*
 * Binds a layout whose root is a single ImageView, so bind makes no lookups: the root is cast and
 * stored in both fields. Both inflate overloads end in bind, as in the other bindings.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class CleanDesImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same object as rootView; no child lookup fills it.
   */
  @NonNull
  public final ImageView ivIcon;

  private CleanDesImageBinding(@NonNull ImageView rootView, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CleanDesImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CleanDesImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind always receives the ImageView root itself.
    View root = inflater.inflate(R.layout.clean_des_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CleanDesImageBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would give a binding with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException. No id is checked, so any
    // ImageView root is accepted.
    ImageView ivIcon = (ImageView) rootView;

    return new CleanDesImageBinding((ImageView) rootView, ivIcon);
  }
}
