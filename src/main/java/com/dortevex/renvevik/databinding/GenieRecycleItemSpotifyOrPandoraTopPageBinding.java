/*
 * Binds a layout rooted at a ConstraintLayout that holds four children: three text views and one
 * image view. Both inflate overloads produce a detached tree and pass it to bind; the
 * three-argument one adds it to parent first when attachToParent is true, so parent must then be
 * non-null. bind searches for the children in field order and stops at the first one that is
 * absent.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

/**
 * 根据id获取一个存在的view，如果没有绑定view，则抛出 NullPointerException错误
 */
public final class GenieRecycleItemSpotifyOrPandoraTopPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView howToSetupTv;

  @NonNull
  public final ImageView productIconIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView topPageTextTv;

  private GenieRecycleItemSpotifyOrPandoraTopPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView howToSetupTv, @NonNull ImageView productIconIv,
      @NonNull TextView titleTv, @NonNull TextView topPageTextTv) {
    this.rootView = rootView;
    this.howToSetupTv = howToSetupTv;
    this.productIconIv = productIconIv;
    this.titleTv = titleTv;
    this.topPageTextTv = topPageTextTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenieRecycleItemSpotifyOrPandoraTopPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenieRecycleItemSpotifyOrPandoraTopPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.genie_recycle_item_spotify_or_pandora_top_page, parent, false);
    if (attachToParent) {
      // Adding the view here rather than asking the inflater to attach keeps the returned root
      // equal to the inflated layout, so bind receives the layout's own root; with inflater
      // attachment the call would return parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenieRecycleItemSpotifyOrPandoraTopPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.how_to_setup_tv;
      TextView howToSetupTv = rootView.findViewById(id);
      if (howToSetupTv == null) {
        break missingId;
      }

      id = R.id.product_icon_iv;
      ImageView productIconIv = rootView.findViewById(id);
      if (productIconIv == null) {
        break missingId;
      }

      // title_tv is the same id name the bottom-page binding looks up; findViewById searches only
      // this root's subtree, so the two layouts do not interfere.
      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_page_text_tv;
      TextView topPageTextTv = rootView.findViewById(id);
      if (topPageTextTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout, even though
      // every child was found.
      return new GenieRecycleItemSpotifyOrPandoraTopPageBinding((ConstraintLayout) rootView,
          howToSetupTv, productIconIv, titleTv, topPageTextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
