/*
 * Binds a parameter item layout with a ConstraintLayout root and two text views found by
 * tv_param_name and tv_param_type. inflate creates the view unattached, adds it to the parent only
 * when asked, and passes it to bind.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class ItemCleanParamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvParamName;

  @NonNull
  public final TextView tvParamType;

  private ItemCleanParamBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvParamName, @NonNull TextView tvParamType) {
    this.rootView = rootView;
    this.tvParamName = tvParamName;
    this.tvParamType = tvParamType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCleanParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCleanParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters; with attachToParent true it must also be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.item_clean_param, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCleanParamBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // If tv_param_name is missing, the block exits before tv_param_type is checked, so only the
    // first missing id is ever reported.
    missingId: {
      id = R.id.tv_param_name;
      TextView tvParamName = rootView.findViewById(id);
      if (tvParamName == null) {
        break missingId;
      }

      id = R.id.tv_param_type;
      TextView tvParamType = rootView.findViewById(id);
      if (tvParamType == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemCleanParamBinding((ConstraintLayout) rootView, tvParamName, tvParamType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
