/*
 * Wraps the view_common_radio layout, whose root LinearLayout is its only bound view. bind
 * performs no child lookups, so it cannot fail on a missing id, only on a null or non-LinearLayout
 * root.
 */
package com.dranetor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.ui.R;

public final class ViewCommonRadioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  private ViewCommonRadioBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain) {
    this.rootView = rootView;
    this.llMain = llMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_common_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonRadioBinding bind(@NonNull View rootView) {
    // Explicit check because, with no lookup calls before the cast, nothing else would catch a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as llMain, and the cast throws ClassCastException if the layout's root is
    // another type.
    LinearLayout ll_main = (LinearLayout) rootView;

    return new ViewCommonRadioBinding((LinearLayout) rootView, ll_main);
  }
}
