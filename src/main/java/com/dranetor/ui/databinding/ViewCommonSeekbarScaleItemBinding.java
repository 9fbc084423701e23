/*
 * Wraps an inflated scale-item layout whose root is itself a TextView, exposing that one view both
 * as the root and as tvScale. Both inflate overloads end in bind, and callers with an existing
 * view can call bind directly.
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

import java.util.Objects;

public final class ViewCommonSeekbarScaleItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvScale;

  private ViewCommonSeekbarScaleItemBinding(@NonNull TextView rootView, @NonNull TextView tvScale) {
    this.rootView = rootView;
    this.tvScale = tvScale;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonSeekbarScaleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonSeekbarScaleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always sees the new view; when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_common_seekbar_scale_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonSeekbarScaleItemBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // Root and tvScale are the same TextView object; the cast throws ClassCastException if the
    // root is not a TextView.
    TextView tvScale = (TextView) rootView;

    return new ViewCommonSeekbarScaleItemBinding((TextView) rootView, tvScale);
  }
}
