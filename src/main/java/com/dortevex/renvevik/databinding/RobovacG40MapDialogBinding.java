/*
 * Inflates or binds the robovac_g40_map_dialog layout and exposes its twelve named child views as
 * typed final fields, with the root LinearLayout returned by getRoot. Both inflate overloads
 * inflate without attaching and then go through bind. bind looks up each required id in a fixed
 * order and stops at the first one findViewById cannot find. On success all twelve views go to the
 * private constructor; otherwise bind throws NullPointerException naming the id that failed.
 * Callers therefore get either a fully populated binding or an exception, never a partial one.
 */
package com.dortevex.renvevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.robovac.ui.widget.path.RobovacPathView;

public final class RobovacG40MapDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cleanArea;

  @NonNull
  public final TextView cleanAreaUnits;

  @NonNull
  public final LinearLayout cleanLayout;

  @NonNull
  public final TextView cleanTime;

  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final RobovacPathView imageView;

  @NonNull
  public final ImageView ivHelpClose;

  @NonNull
  public final SimpleDraweeView mapImg;

  @NonNull
  public final RelativeLayout mapLayout;

  @NonNull
  public final TextView mapText;

  @NonNull
  public final LinearLayout preparingLayout;

  @NonNull
  public final TextView tvHistoryMapNote;

  private RobovacG40MapDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cleanArea,
      @NonNull TextView cleanAreaUnits, @NonNull LinearLayout cleanLayout,
      @NonNull TextView cleanTime, @NonNull FrameLayout containerView,
      @NonNull RobovacPathView imageView, @NonNull ImageView ivHelpClose,
      @NonNull SimpleDraweeView mapImg, @NonNull RelativeLayout mapLayout,
      @NonNull TextView mapText, @NonNull LinearLayout preparingLayout,
      @NonNull TextView tvHistoryMapNote) {
    this.rootView = rootView;
    this.cleanArea = cleanArea;
    this.cleanAreaUnits = cleanAreaUnits;
    this.cleanLayout = cleanLayout;
    this.cleanTime = cleanTime;
    this.containerView = containerView;
    this.imageView = imageView;
    this.ivHelpClose = ivHelpClose;
    this.mapImg = mapImg;
    this.mapLayout = mapLayout;
    this.mapText = mapText;
    this.preparingLayout = preparingLayout;
    this.tvHistoryMapNote = tvHistoryMapNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that bind was given, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static RobovacG40MapDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's XML layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobovacG40MapDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that inflate returns the layout's own root rather than
    // parent, which is what bind needs; any attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.robovac_g40_map_dialog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent at this point throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RobovacG40MapDialogBinding bind(@NonNull View rootView) {
    // Keeps the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Each break out of this labelled block skips the return and falls through to the exception at
    // the end.
    missingId: {
      id = R.id.clean_area;
      TextView cleanArea = rootView.findViewById(id);
      if (cleanArea == null) {
        break missingId;
      }

      id = R.id.clean_area_units;
      TextView cleanAreaUnits = rootView.findViewById(id);
      if (cleanAreaUnits == null) {
        break missingId;
      }

      id = R.id.clean_layout;
      LinearLayout cleanLayout = rootView.findViewById(id);
      if (cleanLayout == null) {
        break missingId;
      }

      id = R.id.clean_time;
      TextView cleanTime = rootView.findViewById(id);
      if (cleanTime == null) {
        break missingId;
      }

      id = R.id.container_view;
      FrameLayout containerView = rootView.findViewById(id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.image_view;
      // The assignment casts findViewById's generic result, so a view of another type under this
      // id throws ClassCastException instead of the missing-id exception.
      RobovacPathView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_help_close;
      ImageView ivHelpClose = rootView.findViewById(id);
      if (ivHelpClose == null) {
        break missingId;
      }

      id = R.id.map_img;
      SimpleDraweeView mapImg = rootView.findViewById(id);
      if (mapImg == null) {
        break missingId;
      }

      id = R.id.map_layout;
      RelativeLayout mapLayout = rootView.findViewById(id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.map_text;
      TextView mapText = rootView.findViewById(id);
      if (mapText == null) {
        break missingId;
      }

      id = R.id.preparing_layout;
      LinearLayout preparingLayout = rootView.findViewById(id);
      if (preparingLayout == null) {
        break missingId;
      }

      id = R.id.tv_history_map_note;
      TextView tvHistoryMapNote = rootView.findViewById(id);
      if (tvHistoryMapNote == null) {
        break missingId;
      }

      // This cast requires the given root to be a LinearLayout. Any other root type throws
      // ClassCastException here, but only after all twelve lookups have succeeded.
      return new RobovacG40MapDialogBinding((LinearLayout) rootView, cleanArea, cleanAreaUnits,
          cleanLayout, cleanTime, containerView, imageView, ivHelpClose, mapImg, mapLayout, mapText,
          preparingLayout, tvHistoryMapNote);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, for
    // example the name of R.id.map_img when mapImg was the view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
