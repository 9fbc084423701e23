/*
 * Binds the item_simple_input layout, a RelativeLayout root holding a TextInputEditText and two
 * TextViews. bind checks layout_input, tv_end_text and tv_start_text in turn and builds the
 * binding only when all three exist; the inflate overloads just create the view tree and delegate
 * to bind.
 */
package com.dranetor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranetor.ui.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * 文字 - 输入框 - 文字
 */
public final class ItemSimpleInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText layoutInput;

  @NonNull
  public final TextView tvEndText;

  @NonNull
  public final TextView tvStartText;

  private ItemSimpleInputBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText layoutInput, @NonNull TextView tvEndText,
      @NonNull TextView tvStartText) {
    this.rootView = rootView;
    this.layoutInput = layoutInput;
    this.tvEndText = tvEndText;
    this.tvStartText = tvStartText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_simple_input, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException, so
    // attaching needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleInputBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.layout_input;
      // findViewById casts to the declared type, so a view with this ID that is not a
      // TextInputEditText fails with ClassCastException rather than breaking to the missing-ID
      // error.
      TextInputEditText layoutInput = rootView.findViewById(id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.tv_end_text;
      TextView tvEndText = rootView.findViewById(id);
      if (tvEndText == null) {
        break missingId;
      }

      id = R.id.tv_start_text;
      TextView tvStartText = rootView.findViewById(id);
      if (tvStartText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a lookup, so bind must receive the layout's
      // root itself.
      return new ItemSimpleInputBinding((RelativeLayout) rootView, layoutInput, tvEndText,
          tvStartText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
