/*
 * Holds direct references to the three child views of the item_video_butler_history layout under
 * its ConstraintLayout root: a timeline ImageView, a nested RecyclerView and a date TextView.
 * Either inflate overload builds the view tree and then hands its root to bind. bind looks up each
 * child by id and creates the instance through the private constructor, so every reference is set
 * once and never changes. A caller that already has the inflated view can call bind directly.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.R;

public final class ItemVideoButlerHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTimelineSpot;

  @NonNull
  public final RecyclerView ryHistoryDetailList;

  @NonNull
  public final TextView tvButlerHistoryDate;

  private ItemVideoButlerHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTimelineSpot, @NonNull RecyclerView ryHistoryDetailList,
      @NonNull TextView tvButlerHistoryDate) {
    this.rootView = rootView;
    this.ivTimelineSpot = ivTimelineSpot;
    this.ryHistoryDetailList = ryHistoryDetailList;
    this.tvButlerHistoryDate = tvButlerHistoryDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoButlerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoButlerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attaching is left to the
    // explicit addView below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_video_butler_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoButlerHistoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_timeline_spot;
      ImageView ivTimelineSpot = rootView.findViewById(id);
      if (ivTimelineSpot == null) {
        break missingId;
      }

      id = R.id.ry_history_detail_list;
      RecyclerView ryHistoryDetailList = rootView.findViewById(id);
      if (ryHistoryDetailList == null) {
        break missingId;
      }

      id = R.id.tv_butler_history_date;
      TextView tvButlerHistoryDate = rootView.findViewById(id);
      if (tvButlerHistoryDate == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemVideoButlerHistoryBinding((ConstraintLayout) rootView, ivTimelineSpot,
          ryHistoryDetailList, tvButlerHistoryDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
