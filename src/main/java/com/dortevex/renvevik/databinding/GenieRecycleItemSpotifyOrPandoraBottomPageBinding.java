/*
 * Binds a layout rooted at a ScrollView holding three text views and one image view. Both inflate
 * overloads build the tree from the fixed layout resource and delegate to bind, which resolves the
 * four children in field order and returns a binding only when every lookup succeeds. Because the
 * fields are public and final, callers read the views directly after binding and cannot replace
 * them.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

/**
 * 根据id获取一个存在的view，如果没有绑定view，则抛出 NullPointerException错误
 */
public final class GenieRecycleItemSpotifyOrPandoraBottomPageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView part1Tv;

  @NonNull
  public final TextView part2Tv;

  @NonNull
  public final ImageView settingsIv;

  @NonNull
  public final TextView titleTv;

  private GenieRecycleItemSpotifyOrPandoraBottomPageBinding(@NonNull ScrollView rootView,
      @NonNull TextView part1Tv, @NonNull TextView part2Tv, @NonNull ImageView settingsIv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.part1Tv = part1Tv;
    this.part2Tv = part2Tv;
    this.settingsIv = settingsIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GenieRecycleItemSpotifyOrPandoraBottomPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenieRecycleItemSpotifyOrPandoraBottomPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater compute layout parameters from it without adding
    // the view; a null parent, as the one-argument overload passes, leaves the root without
    // parent-derived parameters.
    View root = inflater.inflate(R.layout.genie_recycle_item_spotify_or_pandora_bottom_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenieRecycleItemSpotifyOrPandoraBottomPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.part_1_tv;
      TextView part1Tv = rootView.findViewById(id);
      if (part1Tv == null) {
        break missingId;
      }

      id = R.id.part_2_tv;
      TextView part2Tv = rootView.findViewById(id);
      if (part2Tv == null) {
        break missingId;
      }

      id = R.id.settings_iv;
      ImageView settingsIv = rootView.findViewById(id);
      if (settingsIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView, otherwise ClassCastException is
      // thrown here.
      return new GenieRecycleItemSpotifyOrPandoraBottomPageBinding((ScrollView) rootView, part1Tv,
          part2Tv, settingsIv, titleTv);
    }
    // If part_1_tv and part_2_tv exist but settings_iv does not, id still holds settings_iv here,
    // so the message names that id and title_tv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
