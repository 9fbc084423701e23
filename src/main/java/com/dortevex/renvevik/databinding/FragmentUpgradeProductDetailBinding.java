/*
 * Holds typed references to the views of one inflated layout whose root is a NestedScrollView,
 * with a zoomable large-image cover, a second image and a description text view. Either inflate
 * overload builds the view tree and hands it to bind, which looks up each child by id in field
 * order and builds the instance only when all three are found; otherwise it throws with the
 * resource name of the first id not found. The fields are final and set once in the private
 * constructor, so instances come only from inflate or bind.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.dortevex.renvevik.R;

public final class FragmentUpgradeProductDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * findViewById's generic result is cast to this type at the call site in bind, so a cover id
   * that resolves to some other view class fails there with ClassCastException.
   */
  @NonNull
  public final SubsamplingScaleImageView cover;

  @NonNull
  public final ImageView cover2;

  @NonNull
  public final TextView textProductDesc;

  private FragmentUpgradeProductDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull SubsamplingScaleImageView cover, @NonNull ImageView cover2,
      @NonNull TextView textProductDesc) {
    this.rootView = rootView;
    this.cover = cover;
    this.cover2 = cover2;
    this.textProductDesc = textProductDesc;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpgradeProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpgradeProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false lets the inflater use parent only to build layout parameters without
    // attaching; attaching is left to addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_upgrade_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpgradeProductDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.cover;
      SubsamplingScaleImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.cover2;
      ImageView cover2 = rootView.findViewById(id);
      if (cover2 == null) {
        break missingId;
      }

      id = R.id.text_product_desc;
      TextView textProductDesc = rootView.findViewById(id);
      if (textProductDesc == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView, or ClassCastException follows
      // even after every lookup succeeded.
      return new FragmentUpgradeProductDetailBinding((NestedScrollView) rootView, cover, cover2,
          textProductDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
