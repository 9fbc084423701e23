/*
 * Wraps an inflated indicator item layout that has no child views of interest, so the binding
 * holds only its root view. Both inflate overloads inflate the layout and pass the root to bind,
 * which is the single place a binding instance is created.
 */
package com.dortevex.renvevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.common.R;

public final class ItemViewIndicatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemViewIndicatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attachment is done explicitly below, so the
    // returned root is the inflated view itself and not the parent.
    View root = inflater.inflate(R.layout.item_view_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewIndicatorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemViewIndicatorBinding(rootView);
  }
}
