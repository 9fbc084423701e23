/*
 * Wraps a layout whose root is itself a DrawMapImageView and has no child views to look up, so the
 * binding holds only that root, returned with its exact type by getRoot.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;
import com.dortevex.renvevik.robovac.ui.widget.path.base.DrawMapImageView;

public final class CommonMapviewDrawmapviewBinding implements ViewBinding {
  @NonNull
  private final DrawMapImageView rootView;

  private CommonMapviewDrawmapviewBinding(@NonNull DrawMapImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DrawMapImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonMapviewDrawmapviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonMapviewDrawmapviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate; with attachToParent true, parent must be non-null for the manual addView.
    View root = inflater.inflate(R.layout.common_mapview_drawmapview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonMapviewDrawmapviewBinding bind(@NonNull View rootView) {
    // With no children there is no id to report, so a null root gets its own NullPointerException
    // naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for any root that is not a DrawMapImageView.
    return new CommonMapviewDrawmapviewBinding((DrawMapImageView) rootView);
  }
}
