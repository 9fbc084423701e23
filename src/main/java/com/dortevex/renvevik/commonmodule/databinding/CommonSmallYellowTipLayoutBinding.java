/*
 * Inflates or wraps the small tip layout and hands back typed references to its close icon and its
 * text. Both inflate overloads end in bind. bind checks each required child in turn and builds the
 * holder only when every one is found. Otherwise it throws, naming the first id that was missing.
 */
package com.dortevex.renvevik.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.commonmodule.R;

public final class CommonSmallYellowTipLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved from item_close by bind, so it is non-null on any instance bind returns.
   */
  @NonNull
  public final ImageView itemClose;

  @NonNull
  public final TextView itemText;

  private CommonSmallYellowTipLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemClose, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemClose = itemClose;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSmallYellowTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSmallYellowTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means the parent only supplies layout parameters and the
    // inflated root itself is returned; attaching is done separately below.
    View root = inflater.inflate(R.layout.common_small_yellow_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSmallYellowTipLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // A lookup that returns null breaks out of this block with id still holding that lookup's
    // value; for example, a layout lacking item_text leaves id at R.id.item_text and reaches the
    // throw below.
    missingId: {
      id = R.id.item_close;
      ImageView itemClose = rootView.findViewById(id);
      if (itemClose == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = rootView.findViewById(id);
      if (itemText == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here even when both children exist.
      return new CommonSmallYellowTipLayoutBinding((RelativeLayout) rootView, itemClose, itemText);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
