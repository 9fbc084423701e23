/*
 * Binds the indicator-item layout, whose root is a single TextView with no child views looked up.
 * inflate creates the view and passes it to bind, which only checks for null and casts.
 */
package com.dranetor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.ui.R;

public final class ViewIndicatorItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ViewIndicatorItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added with addView afterwards, so a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.view_indicator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIndicatorItemBinding bind(@NonNull View rootView) {
    // Checking first gives a NullPointerException named "rootView" before the cast below can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewIndicatorItemBinding((TextView) rootView);
  }
}
