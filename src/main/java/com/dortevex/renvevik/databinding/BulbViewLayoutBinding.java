/*
 * Gives typed access to the bulb_view_layout views: two mask views, an offline view and a progress
 * bar under a RelativeLayout root. Each inflate path inflates without attaching, adds the root to
 * the parent if asked, and then passes it to bind. bind looks up the four ids in a fixed order and
 * stops at the first one findViewById cannot find. Only when all four are found does it cast the
 * root and build the binding.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class BulbViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bulbMaskView;

  @NonNull
  public final View bulbMusicMaskView;

  @NonNull
  public final View bulbOffline;

  @NonNull
  public final ProgressBar bulbProgressBar;

  private BulbViewLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View bulbMaskView,
      @NonNull View bulbMusicMaskView, @NonNull View bulbOffline,
      @NonNull ProgressBar bulbProgressBar) {
    this.rootView = rootView;
    this.bulbMaskView = bulbMaskView;
    this.bulbMusicMaskView = bulbMusicMaskView;
    this.bulbOffline = bulbOffline;
    this.bulbProgressBar = bulbProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BulbViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so nothing is attached and no parent LayoutParams are made; the caller
    // must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BulbViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false, because attaching through the inflater would return the parent, which bind
    // could not treat as this layout's root.
    View root = inflater.inflate(R.layout.bulb_view_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BulbViewLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // The lookups run in field order. If both bulb_offline and bulb_progress_bar are absent, the
    // error names bulb_offline.
    missingId: {
      id = R.id.bulb_mask_view;
      View bulbMaskView = rootView.findViewById(id);
      if (bulbMaskView == null) {
        break missingId;
      }

      id = R.id.bulb_music_mask_view;
      View bulbMusicMaskView = rootView.findViewById(id);
      if (bulbMusicMaskView == null) {
        break missingId;
      }

      id = R.id.bulb_offline;
      View bulbOffline = rootView.findViewById(id);
      if (bulbOffline == null) {
        break missingId;
      }

      id = R.id.bulb_progress_bar;
      ProgressBar bulbProgressBar = rootView.findViewById(id);
      if (bulbProgressBar == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a non-RelativeLayout root gives
      // ClassCastException, not the missing-view error.
      return new BulbViewLayoutBinding((RelativeLayout) rootView, bulbMaskView, bulbMusicMaskView,
          bulbOffline, bulbProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
